/*
 * Holds the settings of one event group: its name, selector string, topic and topic connection
 * factory JNDI names, a list of distribution queues and a list of properties. The constructor sets
 * every value once, and the getters hand them back unchanged, since there are no setters. equals
 * compares all six fields, while hashCode leaves out the properties, so equal objects still get
 * equal hashes. toString writes out each distribution queue on its own line and needs every list
 * element to be a DistributionQueueImpl.
 */
package com.ibm.events.configuration.impl.spi;

import com.ibm.events.configuration.spi.EventGroupProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Contains event group specific information.
 */
public class EventGroupProfileImpl implements EventGroupProfile {

	// ----------------------------------------------------------------------------
	// Constant variables
	// ----------------------------------------------------------------------------

	/** Serial version UID. */
	static final long serialVersionUID = -148801952244970111L;

	/** Copyright. */
   private static final String COPYRIGHT =
      "\nLicensed Materials - Property of Example Systems\n" +
      "(C)Copyright Example Systems 2003, 2004, 2005.\n" +
      "All Rights Reserved\n" +
      "US Government Users Restricted Rights - Use, duplication\n" +
      "or disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n";
    
   /** Class name for logging. */
   private static final String CLASS_NAME =
		EventGroupProfileImpl.class.getName();
                                              
	/** Trace Logger. */
   private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);
	
	// ----------------------------------------------------------------------------
	// Constructor Methods
	// ----------------------------------------------------------------------------
	
	/**
	 * Constructor.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
    * @param newEventGroupName
    * @param newEventSelectorString
    * @param newTopicJndiName
    * @param newTopicConnectionFactoryJndiName
	 * @param newDistributionQueues
	 * @param properties
	 */
	public EventGroupProfileImpl(
			String newEventGroupName,
			String newEventSelectorString,
			String newTopicJndiName,
			String newTopicConnectionFactoryJndiName,
			List newDistributionQueues,
			List properties) {
		// The guard skips building the argument array when FINER tracing is off.
		if (trcLogger.isLoggable(Level.FINER)) {
         trcLogger.entering(CLASS_NAME, "EventGroupProfileImpl", new Object[] {
		      newEventGroupName,
	         newEventSelectorString,
	         newTopicJndiName,
	         newTopicConnectionFactoryJndiName,
	         newDistributionQueues,
	         properties});
      }
		this.	eventGroupName = newEventGroupName;
		this.	eventSelectorString = newEventSelectorString;    
		this.	topicJndiName = newTopicJndiName;
		this.	topicConnectionFactoryJndiName = newTopicConnectionFactoryJndiName;
		// The caller's list reference is kept as is, not copied, so later changes to that list
		// show through getDistributionQueues, equals, hashCode and toString.
		this.	distributionQueues = newDistributionQueues;
		// A null argument keeps the empty ArrayList from the field initializer, so _properties is
		// not null after construction, which equals relies on.
		if(null != properties) _properties = properties;
		if (trcLogger.isLoggable(Level.FINER)) {
         trcLogger.exiting(CLASS_NAME, "EventGroupProfileImpl");
      }
   }

	// ----------------------------------------------------------------------------
	// Public Instance Methods
	// ----------------------------------------------------------------------------

	/**
	 * getDistributionQueues.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return List
	 */
	public List getDistributionQueues() {
		// Returns the stored reference itself, which may be null if the constructor was given
		// null.
		return distributionQueues;
	}

	/**
	 * getEventGroupName.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return java.lang.String
	 */
	public String getEventGroupName() {
		return eventGroupName;
	}

	/**
	 * getEventSelectorString.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return java.lang.String
	 */
	public String getEventSelectorString() {
		return eventSelectorString;
	}

	/**
	 * getTopicConnectionFactoryJndiName.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return java.lang.String
	 */
	public String getTopicConnectionFactoryJndiName() {
		return topicConnectionFactoryJndiName;
	}

	/**
	 * getTopicJndiName.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return java.lang.String
	 */
	public String getTopicJndiName() {
		return topicJndiName;
	}
   /**
    * getProperties.
    * 
    * <b>Pre-conditions:</b>
    * (none).
    *
    * <b>Post-conditions:</b>
    * (none).
    * 
    * @return java.util.List
    */
   public List getProperties() {
      // Returns the list passed to the constructor, or the empty default list if null was passed.
      return _properties;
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
		// Comparing getClass rather than using instanceof means an instance of a subclass never
		// equals an instance of this class.
		if (o.getClass() != this.getClass()) return false;

		EventGroupProfileImpl eventGroupProfileImplObject =
			(EventGroupProfileImpl) o;
      // Each reference field matches when both sides hold the same reference (both null included)
      // or this side is non-null and equals the other. The distributionQueues lists are compared
      // with List.equals, which checks elements in order. _properties is compared last with no
      // null check.
      return (
			(this.eventGroupName
				== eventGroupProfileImplObject.eventGroupName
				|| (this.eventGroupName != null
					&& this.eventGroupName.equals(eventGroupProfileImplObject.eventGroupName)))
				&& (this.eventSelectorString
					  == eventGroupProfileImplObject.eventSelectorString
					|| (this.eventSelectorString != null
						&& this.eventSelectorString.equals(
							eventGroupProfileImplObject.eventSelectorString)))
				&& (this.topicJndiName
					== eventGroupProfileImplObject.topicJndiName
					|| (this.topicJndiName != null
						&& this.topicJndiName.equals(
							eventGroupProfileImplObject.topicJndiName)))
				&& (this.topicConnectionFactoryJndiName
					 == eventGroupProfileImplObject.topicConnectionFactoryJndiName
					|| (this.topicConnectionFactoryJndiName != null
						&& this.topicConnectionFactoryJndiName.equals(
							eventGroupProfileImplObject.topicConnectionFactoryJndiName)))
				&& (this.distributionQueues
					  == eventGroupProfileImplObject.distributionQueues
					|| (this.distributionQueues != null
						&& this.distributionQueues.equals(
							eventGroupProfileImplObject.distributionQueues)))
							&& this._properties.equals(
									eventGroupProfileImplObject._properties)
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
		// The hash leaves out _properties, so two profiles that differ only in properties hash
		// alike, which stays consistent with equals.
		int hash = 7;

		// The field hashes are summed and only the first term is multiplied, so the result is 217
		// plus the sum of the field hashes, with null fields counting 0. Because of the plain sum,
		// swapping two string values between fields gives the same hash.
		hash = 31 * hash + (null == eventGroupName ? 0 : eventGroupName.hashCode())
				+ (null == eventSelectorString ? 0 : eventSelectorString.hashCode())
				+ (null == topicJndiName ? 0 : topicJndiName.hashCode())
				+ (null == topicConnectionFactoryJndiName ? 0 : topicConnectionFactoryJndiName.hashCode())
				+ (null == distributionQueues ? 0 : distributionQueues.hashCode());
		return hash;
	}

	/**
	 * toString.
	 * 
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return String
	 */
	public String toString() {
      StringBuffer stringValue = new StringBuffer();
      
      // This class extends only Object, so super.toString() yields the class name and identity
      // hash, placed after a leading newline.
      stringValue.append(new StringBuffer().append("\n").append(super.toString()).toString());
      stringValue.append(new StringBuffer().append(" EventGroupProfile Object: ")
                                             .append("contents[eventGroupName:").append(eventGroupName)
                                             .append(", eventSelectorString:").append(eventSelectorString)
                                             .append(", topicJndiName:").append(topicJndiName)
                                             .append(", topicConnectionFactoryJndiName:").append(topicConnectionFactoryJndiName)
                                             .append(",\n[DistributionQueues:")
                                             .toString());
      // If distributionQueues is null the queue section stays empty, but the closing " ] " and the
      // properties are still appended.
      if (null != distributionQueues) {
         for (Iterator iterator = distributionQueues.iterator(); iterator.hasNext();) {
            // Any element that is not a DistributionQueueImpl makes this cast throw
            // ClassCastException.
            DistributionQueueImpl distributionQueueImpl = (DistributionQueueImpl) iterator.next();
            stringValue.append(new StringBuffer().append("\n").append(distributionQueueImpl.toString()).toString());
         }
      }
      // The properties list is rendered by its own toString, which for the default ArrayList gives
      // "[]".
      stringValue.append(new StringBuffer()
                         .append(" ] , properties:").append(_properties)
                         .append("]").toString());
      return stringValue.toString();
   }
   
   // ----------------------------------------------------------------------------
   // Member variables
   // ----------------------------------------------------------------------------
   /**
    * Distribution queue list.
    */
   private java.util.List distributionQueues = null;
   
   /**
    * Group name.
    */
   private String eventGroupName = null;
   
   /**
    * Topic selector string.
    */
   private String eventSelectorString = null;
   
   /**
    * Topic connection factory Jndi name.
    */
   private String topicConnectionFactoryJndiName = null;
   
   /**
    * Topic Jndi name.
    */
   private String topicJndiName = null;

   /** Properties of this event group profile. */
   List _properties = new ArrayList();
}
