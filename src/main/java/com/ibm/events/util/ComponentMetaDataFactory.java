package com.ibm.events.util;

import com.ibm.events.ComponentMetaData;
import com.ibm.events.util.impl.ComponentMetaDataImpl;

/**
 * Creates component meta data.
 */
public final class ComponentMetaDataFactory {

    /**
     * The provider triple comes first, then the Common Base Event triple, as in
     * ComponentMetaDataImpl.
     */
    public static ComponentMetaData createComponentMetaData(String name,
                                                            int providerMajor,
                                                            int providerMinor,
                                                            int providerPtf,
                                                            int cbeMajor,
                                                            int cbeMinor,
                                                            int cbePtf) {
        return new ComponentMetaDataImpl(name, providerMajor, providerMinor, providerPtf,
                                         cbeMajor, cbeMinor, cbePtf);
    }
}
