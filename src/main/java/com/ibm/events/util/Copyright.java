package com.ibm.events.util;

/**
 * Copyright of an Common Event Infrastructure class.
 */
public interface Copyright {
    /**
     * Constant copyright.
     */
    public static final String COPYRIGHT =
                                           "\n"
                                            + "Licensed Materials - Property of Example Corp\n"
                                            + "(C)Copyright Example Corporation 2003, 2004, 2005.\n"
                                            + "All Rights Reserved\n"
                                            + "US Government Users Restricted Rights - Use, duplication\n"
                                            + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
}
