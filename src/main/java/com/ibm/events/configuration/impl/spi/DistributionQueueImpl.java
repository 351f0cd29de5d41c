package com.ibm.events.configuration.impl.spi;

import com.ibm.events.configuration.spi.DistributionQueue;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Contains distribution queue information. May be more than one per
 * event group.
 */
public class DistributionQueueImpl implements DistributionQueue {

	// ----------------------------------------------------------------------------
	// Constant variables 
	// ----------------------------------------------------------------------------

	/** Copyright. */
	private static final String COPYRIGHT =
	   "\nLicensed Materials - Property of Example Systems\n" +
	   "(C)Copyright Example Systems 2003, 2004, 2005.\n" +
	   "All Rights Reserved\n" +
	   "US Government Users Restricted Rights - Use, duplication\n" +
	   "or disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n";

	/** Class name for logging. */
	private static final String CLASS_NAME =
		DistributionQueueImpl.class.getName();

	/** Trace Logger. */
	private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

	// ----------------------------------------------------------------------------
	// Constructor Methods
	// ----------------------------------------------------------------------------

	/**
	 * Constructor for DistributionQueue.
	 */
	public DistributionQueueImpl(
		String newQueueJndiName,
		String newQueueConnectionFactoryJndiName) {
		// The guard avoids building the argument array when FINER tracing is off.
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(
				CLASS_NAME,
				"DistributionQueueImpl",
				new Object[] {
					newQueueJndiName,
					newQueueConnectionFactoryJndiName });
		}
		// Either name may be null; nothing is validated.
		queueJndiName = newQueueJndiName;
		queueConnectionFactoryJndiName = newQueueConnectionFactoryJndiName;
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, "DistributionQueueImpl");
		}
	}

	// ----------------------------------------------------------------------------
	// Public Instance Methods
	// ----------------------------------------------------------------------------

	/**
	 * getConnectionFactoryJndiName.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return java.lang.String
	 */
	public String getConnectionFactoryJndiName() {
		return queueConnectionFactoryJndiName;
	}

	/**
	 * getQueueJndiName.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return java.lang.String
	 */
	public String getQueueJndiName() {
		return queueJndiName;
	}

	/**
	 * equals.
	 * 
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @param o
	 * @return boolean
	 */
	public boolean equals(Object o) {
		//optimization of comparing like itselfs, follows.
		if (this == o) return true;
		//o must be non null
		//o type must be that if this class
		//o type must have same values as this class
		if (o == null) return false;
		// Comparing classes rather than using instanceof means a subclass instance is never equal
		// to a DistributionQueueImpl.
		if (o.getClass() != this.getClass())
			return false;

		DistributionQueueImpl distributionQueueImplObject =
			(DistributionQueueImpl) o;

		// Each name matches when both are null or both are equal strings, so two queues with both
		// names null are equal.
		return (
			(this.queueJndiName
				== distributionQueueImplObject.queueJndiName
				|| (this.queueJndiName != null
					&& this.queueJndiName.equals(distributionQueueImplObject.queueJndiName)))
				&& (this.queueConnectionFactoryJndiName
					== distributionQueueImplObject.queueConnectionFactoryJndiName
					|| (this.queueConnectionFactoryJndiName != null
						&& this.queueConnectionFactoryJndiName.equals(
							distributionQueueImplObject.queueConnectionFactoryJndiName)))
							);
	}

	/**
	 * hashCode.
	 * 
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return int
	 */
	public int hashCode() {
		int hash = 7;

		// The result is 217 plus the sum of the two string hashes, so both names null gives 217.
		// Because it is a sum, swapping the two names gives the same hash.
		hash =
			31 * hash
				+ (null == queueJndiName ? 0 : queueJndiName.hashCode())
				+ (null == queueConnectionFactoryJndiName
					? 0
					: queueConnectionFactoryJndiName.hashCode());
		return hash;
	}

	public String toString() {
      StringBuffer stringValue = new StringBuffer();
      // super.toString here is Object's, which prints the class name, "@" and this class's
      // hashCode in hex. A queue with both names null therefore shows "@d9" (217).
      stringValue.append(super.toString());
      stringValue.append(new StringBuffer().append(" DistributionQueue Object: ")
                                              .append("contents[")
                                              .append("queueJndiName:").append(queueJndiName)
                                              .append(", queueConnectionFactoryJndiName:").append(queueConnectionFactoryJndiName)
                                              .append("]")
                                              .toString());
      return stringValue.toString();
	}

	// ----------------------------------------------------------------------------
	// Member variables
	// ----------------------------------------------------------------------------

	/**
	 * Queue connection factory Jndi name.
	 */
	private String queueConnectionFactoryJndiName = null;

	/**
	 * Queue JNDI name.
	 */
	private String queueJndiName = null;
}
