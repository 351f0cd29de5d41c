/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Stores the message fields as plain strings and the catalog tokens in a BasicEList. Unlike the
 * library's containment list, this list checks no element type and sets no container on an added
 * token.
 */
public class MsgDataElement implements java.io.Serializable {
    private String msgIdType;
    private String msgCatalogType;
    private String msgCatalog;
    private String msgCatalogId;
    private String msgId;
    private String msgLocale;
    private final EList msgCatalogTokens = new BasicEList();

    public String getMsgIdType() {
        return msgIdType;
    }

    public void setMsgIdType(String value) {
        msgIdType = value;
    }

    public String getMsgCatalogType() {
        return msgCatalogType;
    }

    public void setMsgCatalogType(String value) {
        msgCatalogType = value;
    }

    public String getMsgCatalog() {
        return msgCatalog;
    }

    public void setMsgCatalog(String value) {
        msgCatalog = value;
    }

    public String getMsgCatalogId() {
        return msgCatalogId;
    }

    public void setMsgCatalogId(String value) {
        msgCatalogId = value;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String value) {
        msgId = value;
    }

    public String getMsgLocale() {
        return msgLocale;
    }

    public void setMsgLocale(String value) {
        msgLocale = value;
    }

    public EList getMsgCatalogTokens() {
        return msgCatalogTokens;
    }
}
