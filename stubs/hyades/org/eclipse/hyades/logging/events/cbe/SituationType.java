/*
 * Stand-in for the Common Base Event model library, which the host supplies: the base of the
 * twelve situation kinds, with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

public abstract class SituationType implements java.io.Serializable {
    /**
     * The model's classes in alphabetical order; a class's place in this list is its classifier
     * id, as in the model's package.
     */
    private static final String[] MODEL_CLASSES = {
        "AssociatedEvent", "AssociationEngine", "AvailableSituation", "CommonBaseEvent",
        "ComponentIdentification", "ConfigureSituation", "ConnectSituation", "ContextDataElement",
        "CreateSituation", "DependencySituation", "DestroySituation", "ExtendedDataElement",
        "FeatureSituation", "MsgCatalogToken", "MsgDataElement", "OtherSituation", "ReportSituation",
        "RequestSituation", "Situation", "SituationType", "StartSituation", "StopSituation" };

    private static final EPackage MODEL_PACKAGE = EcoreFactory.eINSTANCE.createEPackage();
    static {
        for (int i = 0; i < MODEL_CLASSES.length; i++) {
            EClass eClass = EcoreFactory.eINSTANCE.createEClass();
            eClass.setName(MODEL_CLASSES[i]);
            MODEL_PACKAGE.getEClassifiers().add(eClass);
        }
    }

    private String reasoningScope;

    public String getReasoningScope() {
        return reasoningScope;
    }

    public void setReasoningScope(String value) {
        reasoningScope = value;
    }

    /** The model class of this situation kind. */
    public EClass eClass() {
        // The EClass returned carries only its name, with no attributes, references or supertypes,
        // unlike the library's model classes.
        return (EClass) MODEL_PACKAGE.getEClassifier(getClass().getSimpleName());
    }
}
