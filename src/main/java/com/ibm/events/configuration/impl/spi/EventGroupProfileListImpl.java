package com.ibm.events.configuration.impl.spi;

import com.ibm.events.configuration.spi.EventGroupProfile;
import com.ibm.events.configuration.spi.EventGroupProfileList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Contains event group information, and holds list of all event group profiles.
 */
public class EventGroupProfileListImpl
	extends ProfileImpl
	implements EventGroupProfileList {

	// ----------------------------------------------------------------------------
	// Constant variables
	// ----------------------------------------------------------------------------
	/** Serial version UID. */
	static final long serialVersionUID = 5117561466972298270L;

	/** Copyright. */
	private static final String COPYRIGHT =
		"\nLicensed Materials - Property of Example Systems\n"
			+ "(C)Copyright Example Systems 2003, 2004, 2005.\n"
			+ "All Rights Reserved\n"
			+ "US Government Users Restricted Rights - Use, duplication\n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n";

	/** Class name for logging. */
	private static final String CLASS_NAME =
		EventGroupProfileListImpl.class.getName();

	/** Trace Logger. */
	private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

	/** Message Logger. */
	private static final Logger msgLogger =
		Logger.getLogger(CLASS_NAME, "com.ibm.events.messages.CeiConfigurationMessages");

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
	 * Instance is constructed.
	 * 
	 * @param newName Name.
	 * @param newDescription Description.
	 * @param newEventGroupProfiles List of EventGroupProfile objects.
	 * @param properties Ordered List of properties.
	 */
	public EventGroupProfileListImpl(
		String newName,
		String newDescription,
		List newEventGroupProfiles,
		List properties) {
		// The guard avoids building the argument array when FINER tracing is off.
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(
				CLASS_NAME,
				"EventGroupProfileListImpl",
				new Object[] {
					newName,
					newDescription,
					newEventGroupProfiles,
					properties });
		}
		this.name = newName;
		this.description = newDescription;
		// Field initializers have already run, so map and duplicateEventGroupProfiles are null
		// when this starts. A null profile list gives an empty map and no warning.
		populateHashMap(newEventGroupProfiles);
		// The list is kept by reference, not copied. A null list leaves _properties at the value
		// it already holds.
		if (null != properties) this._properties = properties;
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, "EventGroupProfileListImpl");
		}
	}

	// ----------------------------------------------------------------------------
	// Public Instance Methods
	// ----------------------------------------------------------------------------
	/**
	 * getAllEventGroupProfiles
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return List - list of EventGroupProfile objects
	 */
	public List getAllEventGroupProfiles() {
		// Returns a fresh copy, so changes to it do not touch the map. Its order is the HashMap's,
		// not the order of the constructor's list. For a duplicated name, only the last profile
		// with that name appears.
		return new ArrayList(map.values());
	}

	/**
	 * getEventGroupProfile
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @param newName
	 * @return EventGroupProfile - specific EventGroupProfile object or null
	 */
	public EventGroupProfile getEventGroupProfile(String newName) {
		// Returns null for an unknown name. A null name finds the profile whose own name was null.
		return (EventGroupProfile) map.get(newName);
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
      //o must be non null
	  //o type must be that if this class
	  //o type must have same values as this class   
      if(!super.equals(o)) return false;
	 // o is dereferenced here, so this relies on super.equals returning false for null.
	 if(o.getClass() != this.getClass()) return false;
 
	 EventGroupProfileListImpl eventGroupProfileListImplObject =
	 (EventGroupProfileListImpl)o;
   	 
   	 // HashMap equality ignores order. Profiles dropped as duplicates during construction take no
   	 // part.
   	 return map.equals(eventGroupProfileListImplObject.map); 
  }
  /**
   * Returns null when no duplicate names were found. Otherwise it returns each repeated occurrence
   * followed by "; ".
   */
  public String eventGroupNamesWarning() {
  	return duplicateEventGroupProfiles;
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
      // The result is 217 plus the name and description hashes plus map.hashCode, which is the sum
      // of its entry hashes.
      hash = 31 * hash + (null == name ? 0 : name.hashCode())
             + (null == description ? 0 : description.hashCode())
             + map.hashCode();
      return hash;
   }

   public String toString() {
      StringBuffer stringValue = new StringBuffer();
      stringValue.append(super.toString());
            
      stringValue.append(new StringBuffer().append(" EventGroupProfilesListImpl Object: ")
                                             .append("contents[name:").append(name)
                                             .append("description:").append(description)
                                             .append("\n[EventGroupProfiles: ")
                                             .toString());
      // HashMap iteration order is unspecified, so the profile order here can differ from the
      // input list.
      for (Iterator iterator = map.values().iterator(); iterator.hasNext();) {
         EventGroupProfile eventGroupProfile = (EventGroupProfile) iterator.next();
         stringValue.append(new StringBuffer().append(eventGroupProfile.toString()).append("\n").toString());
      }
      stringValue.append(new StringBuffer().append(", properties:").append(_properties).append(" ]").toString());
      return stringValue.toString();
   }

	// ----------------------------------------------------------------------------
	// Private Instance Methods
	// ----------------------------------------------------------------------------

	private void populateHashMap(List eventGroupProfiles) {
		// Called only from the constructor, so duplicateEventGroupProfiles starts null.
		map = new HashMap();
		if (null != eventGroupProfiles) {
			for (Iterator iterator = eventGroupProfiles.iterator();
				iterator.hasNext();
				) {
				EventGroupProfile currentEventGroupProfile =
					(EventGroupProfile) iterator.next();
				// put returns the profile already stored under the same name, so a later profile
				// replaces the earlier one and its name is recorded. A null element throws
				// NullPointerException at getEventGroupName. With names A, B, A, A, the map keeps
				// the last A and B, and the warning becomes "A; A; ". Two null names record "null;
				// ".
				Object old =
					map.put(
						currentEventGroupProfile.getEventGroupName(),
						currentEventGroupProfile);
				if (null != old) {
					if (null == duplicateEventGroupProfiles) {
						duplicateEventGroupProfiles =
							new StringBuffer().append(
								currentEventGroupProfile.getEventGroupName()).append(
								"; ").toString();
					} else {
						duplicateEventGroupProfiles =
							new StringBuffer().append(duplicateEventGroupProfiles).append(
								currentEventGroupProfile.getEventGroupName()).append(
								"; ").toString();
					}
				}
			}
		}
		// Duplicates are reported once per construction: as FINE trace text when enabled, and
		// always to the message log at SEVERE, with the key CEIC0001 resolved through the resource
		// bundle.
		if (null != duplicateEventGroupProfiles) {
			// Log at FINE level to Trace.
			if (trcLogger.isLoggable(Level.FINE))
			{
				trcLogger.logp(
					Level.FINE,
					CLASS_NAME,
					"EventGroupProfileListImpl",
					new StringBuffer().append("CEI EventGroupProfiles has been incorrectly configured ")
					.append("with duplicate event group names: ").append(duplicateEventGroupProfiles).toString());
			}

			// Log at SEVERE to Log.
			msgLogger.logp(
				Level.SEVERE,
				CLASS_NAME,
				"populateHashMap",
				"CEIC0001",
				new Object[] { duplicateEventGroupProfiles });
		}
	}

	// ----------------------------------------------------------------------------
	// Member variables
	// ----------------------------------------------------------------------------
	/**
	 * Member variable contains hashmap - key eventGroupName,
	 * value - EventGroupProfile.
	 */
	private HashMap map = null;

	/** Duplicated event group names, each followed by "; ", or null if none. */
	private String duplicateEventGroupProfiles = null;
}
