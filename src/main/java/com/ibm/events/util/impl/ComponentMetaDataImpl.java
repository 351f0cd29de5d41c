/*
 * Holds fixed metadata about an event provider: its name plus a major.minor.ptf version for both
 * the provider and the CBE format. The constructor stores the six numbers and builds the two
 * dotted version strings once, so the getters only return fields and toString joins the name and
 * both strings.
 */
package com.ibm.events.util.impl;

import com.ibm.events.ComponentMetaData;

public class ComponentMetaDataImpl
    implements ComponentMetaData {

    private static final String COPYRIGHT =
	"\nLicensed Materials - Property of Example Vendor\n" +
	"(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
	"All Rights Reserved\n" +
	"US Government Users Restricted Rights - Use, duplication\n" +
	"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    static final long serialVersionUID = -2576313404893684991L;
    /**
     * Dotted form of the three CBE numbers, built once in the constructor; it cannot drift from
     * them because every field is final.
     */
    private final String cbeVersion;
    private final String providerName;
    private final String providerVersion;
    private final int cbeMajorVersion;
    private final int cbeMinorVersion;
    private final int cbePtfVersion;
    private final int providerMajorVersion;
    private final int providerMinorVersion;
    private final int providerPtfVersion;

    public ComponentMetaDataImpl(
		String name,
		int providerMajor,
		int providerMinor,
		int providerPtf,
		int cbeMajor,
		int cbeMinor,
		int cbePtf) {
	this.providerName = name;
	this.providerMajorVersion = providerMajor;
	this.providerMinorVersion = providerMinor;
	this.providerPtfVersion = providerPtf;
	this.cbeMajorVersion = cbeMajor;
	this.cbeMinorVersion = cbeMinor;
	this.cbePtfVersion = cbePtf;
	// Example: cbeMajor 1, cbeMinor 0, cbePtf 1 give "1.0.1"; no range is checked, so -1 as major
	// gives "-1.0.1".
	this.cbeVersion = new StringBuffer()
		.append(cbeMajor).append(".")
		.append(cbeMinor).append(".")
		.append(cbePtf).toString();
	// Built the same way, e.g. provider 6, 0, 2 give "6.0.2"; the name is stored without a null
	// check, so a null name prints as "null" in toString.
	this.providerVersion = new StringBuffer()
		.append(providerMajor).append(".")
		.append(providerMinor).append(".")
		.append(providerPtf).toString();
    }

    /* (non-Javadoc)
     * @see com.ibm.events.ComponentMetaData#getCbeMajorVersion()
     */
    public int getCbeMajorVersion() {
	return cbeMajorVersion;
    }

    /* (non-Javadoc)
     * @see com.ibm.events.ComponentMetaData#getCbeMinorVersion()
     */
    public int getCbeMinorVersion() {
	return cbeMinorVersion;
    }

    /* (non-Javadoc)
     * @see com.ibm.events.ComponentMetaData#getCbePtfVersion()
     */
    public int getCbePtfVersion() {
	return cbePtfVersion;
    }

    /* (non-Javadoc)
     * @see com.ibm.events.ComponentMetaData#getCbeVersion()
     */
    public String getCbeVersion() {
	return cbeVersion;
    }

    /* (non-Javadoc)
     * @see com.ibm.events.ComponentMetaData#getProviderMajorVersion()
     */
    public int getProviderMajorVersion() {
	return providerMajorVersion;
    }

    /* (non-Javadoc)
     * @see com.ibm.events.ComponentMetaData#getProviderMinorVersion()
     */
    public int getProviderMinorVersion() {
	return providerMinorVersion;
    }

    /* (non-Javadoc)
     * @see com.ibm.events.ComponentMetaData#getProviderName()
     */
    public String getProviderName() {
	return providerName;
    }

    /* (non-Javadoc)
     * @see com.ibm.events.ComponentMetaData#getProviderPtfVersion()
     */
    public int getProviderPtfVersion() {
	return providerPtfVersion;
    }

    /* (non-Javadoc)
     * @see com.ibm.events.ComponentMetaData#getProviderVersion()
     */
    public String getProviderVersion() {
	return providerVersion;
    }

    /**
     * Begins with the class name and hash from Object's toString, then adds e.g. "(Provider:X
     * ProviderVersion:6.0.2 CBEVersion:1.0.1)".
     */
    public String toString() {
	return new StringBuffer()
		.append(super.toString())
		.append("(Provider:").append(getProviderName())
		.append(" ProviderVersion:").append(getProviderVersion())
		.append(" CBEVersion:").append(getCbeVersion())
		.append(")")
		.toString();
    }

}
