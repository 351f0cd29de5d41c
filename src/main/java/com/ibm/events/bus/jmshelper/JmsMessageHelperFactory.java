package com.ibm.events.bus.jmshelper;

import com.ibm.events.bus.jmshelper.impl.JmsMessageHelperImpl;

/**
 * Creates the helper that converts events to and from JMS messages.
 */
public final class JmsMessageHelperFactory {

    public static JmsMessageHelper getJmsMessageHelper() {
        return new JmsMessageHelperImpl();
    }
}
