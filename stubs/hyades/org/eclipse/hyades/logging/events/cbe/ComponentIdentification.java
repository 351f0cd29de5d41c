/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

/**
 * Holds the component identification values as plain private fields with getters and setters. In
 * the library this is an EMF model object whose setters notify any registered adapters; setting a
 * field here notifies nothing.
 */
public class ComponentIdentification implements java.io.Serializable {
    private String application;
    private String component;
    private String componentIdType;
    private String componentType;
    private String executionEnvironment;
    private String instanceId;
    private String location;
    private String locationType;
    private String processId;
    private String subComponent;
    private String threadId;

    public String getApplication() {
        return application;
    }

    public void setApplication(String value) {
        application = value;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String value) {
        component = value;
    }

    public String getComponentIdType() {
        return componentIdType;
    }

    public void setComponentIdType(String value) {
        componentIdType = value;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String value) {
        componentType = value;
    }

    public String getExecutionEnvironment() {
        return executionEnvironment;
    }

    public void setExecutionEnvironment(String value) {
        executionEnvironment = value;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String value) {
        instanceId = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        location = value;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String value) {
        locationType = value;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String value) {
        processId = value;
    }

    public String getSubComponent() {
        return subComponent;
    }

    public void setSubComponent(String value) {
        subComponent = value;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String value) {
        threadId = value;
    }
}
