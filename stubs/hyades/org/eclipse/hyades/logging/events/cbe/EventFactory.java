/*
 * Stand-in for the Common Base Event model library, which the host supplies: creates the model's
 * objects, one method a class.
 */
package org.eclipse.hyades.logging.events.cbe;

/**
 * Returns a new plain bean from each create method, reached through the shared eINSTANCE. In the
 * library, EventFactory is an EMF-generated factory whose eINSTANCE comes from its
 * implementation's init(); here it is an ordinary class built once, with no package registry
 * behind it.
 */
public class EventFactory {
    public static final EventFactory eINSTANCE = new EventFactory();

    public AssociatedEvent createAssociatedEvent() {
        return new AssociatedEvent();
    }

    public AssociationEngine createAssociationEngine() {
        return new AssociationEngine();
    }

    public AvailableSituation createAvailableSituation() {
        return new AvailableSituation();
    }

    public CommonBaseEvent createCommonBaseEvent() {
        return new CommonBaseEvent();
    }

    public ComponentIdentification createComponentIdentification() {
        return new ComponentIdentification();
    }

    public ConfigureSituation createConfigureSituation() {
        return new ConfigureSituation();
    }

    public ConnectSituation createConnectSituation() {
        return new ConnectSituation();
    }

    public ContextDataElement createContextDataElement() {
        return new ContextDataElement();
    }

    public CreateSituation createCreateSituation() {
        return new CreateSituation();
    }

    public DependencySituation createDependencySituation() {
        return new DependencySituation();
    }

    public DestroySituation createDestroySituation() {
        return new DestroySituation();
    }

    public ExtendedDataElement createExtendedDataElement() {
        return new ExtendedDataElement();
    }

    public FeatureSituation createFeatureSituation() {
        return new FeatureSituation();
    }

    public MsgCatalogToken createMsgCatalogToken() {
        return new MsgCatalogToken();
    }

    public MsgDataElement createMsgDataElement() {
        return new MsgDataElement();
    }

    public OtherSituation createOtherSituation() {
        return new OtherSituation();
    }

    public ReportSituation createReportSituation() {
        return new ReportSituation();
    }

    public RequestSituation createRequestSituation() {
        return new RequestSituation();
    }

    public Situation createSituation() {
        return new Situation();
    }

    public StartSituation createStartSituation() {
        return new StartSituation();
    }

    public StopSituation createStopSituation() {
        return new StopSituation();
    }
}
