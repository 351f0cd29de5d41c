/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class CommonBaseEvent implements java.io.Serializable {
    private String creationTime;
    /**
     * Each of these flags turns true in its setter and never goes back, as this stub has none of
     * the unset methods that the library's EMF model has.
     */
    private boolean creationTimeSet;
    private String globalInstanceId;
    private long elapsedTime;
    private boolean elapsedTimeSet;
    private String extensionName;
    private String localInstanceId;
    private String msg;
    private short priority;
    private boolean prioritySet;
    private short repeatCount;
    private boolean repeatCountSet;
    private long sequenceNumber;
    private boolean sequenceNumberSet;
    private short severity;
    private boolean severitySet;
    private String version;
    /**
     * These lists are plain BasicEList instances, so adding an element sets no container and sends
     * no notification, unlike the library's containment lists.
     */
    private final EList any = new BasicEList();
    private Situation situation;
    private final EList associatedEvents = new BasicEList();
    private final EList contextDataElements = new BasicEList();
    private final EList extendedDataElements = new BasicEList();
    private MsgDataElement msgDataElement;
    private ComponentIdentification reporterComponentId;
    private ComponentIdentification sourceComponentId;

    /**
     * This stub has no validate(), so nothing checks the event as a whole, unlike the library's
     * class.
     */
    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String value) {
        creationTime = value;
        creationTimeSet = true;
    }

    public boolean isSetCreationTime() {
        return creationTimeSet;
    }

    public String getGlobalInstanceId() {
        return globalInstanceId;
    }

    public void setGlobalInstanceId(String value) {
        globalInstanceId = value;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(long value) {
        elapsedTime = value;
        elapsedTimeSet = true;
    }

    public boolean isSetElapsedTime() {
        return elapsedTimeSet;
    }

    public String getExtensionName() {
        return extensionName;
    }

    public void setExtensionName(String value) {
        extensionName = value;
    }

    public String getLocalInstanceId() {
        return localInstanceId;
    }

    public void setLocalInstanceId(String value) {
        localInstanceId = value;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String value) {
        msg = value;
    }

    public short getPriority() {
        return priority;
    }

    public void setPriority(short value) {
        priority = value;
        prioritySet = true;
    }

    public boolean isSetPriority() {
        return prioritySet;
    }

    public short getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(short value) {
        repeatCount = value;
        repeatCountSet = true;
    }

    public boolean isSetRepeatCount() {
        return repeatCountSet;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long value) {
        sequenceNumber = value;
        sequenceNumberSet = true;
    }

    public boolean isSetSequenceNumber() {
        return sequenceNumberSet;
    }

    public short getSeverity() {
        return severity;
    }

    public void setSeverity(short value) {
        severity = value;
        severitySet = true;
    }

    public boolean isSetSeverity() {
        return severitySet;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        version = value;
    }

    public EList getAny() {
        return any;
    }

    public Situation getSituation() {
        return situation;
    }

    public void setSituation(Situation value) {
        situation = value;
    }

    public EList getAssociatedEvents() {
        return associatedEvents;
    }

    public EList getContextDataElements() {
        return contextDataElements;
    }

    public EList getExtendedDataElements() {
        return extendedDataElements;
    }

    public MsgDataElement getMsgDataElement() {
        return msgDataElement;
    }

    public void setMsgDataElement(MsgDataElement value) {
        msgDataElement = value;
    }

    public ComponentIdentification getReporterComponentId() {
        return reporterComponentId;
    }

    public void setReporterComponentId(ComponentIdentification value) {
        reporterComponentId = value;
    }

    public ComponentIdentification getSourceComponentId() {
        return sourceComponentId;
    }

    public void setSourceComponentId(ComponentIdentification value) {
        sourceComponentId = value;
    }
}
