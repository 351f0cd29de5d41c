package com.ibm.events.configuration.impl.spi;

import com.ibm.events.configuration.spi.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the name, description and properties that every profile has.
 */
public abstract class ProfileImpl implements Profile {

	/** Name. */
	protected String name = null;

	/** Description. */
	protected String description = null;

	/** Ordered list of properties. */
	protected List _properties = new ArrayList();

	/**
	 * equals. Subclasses call this first and then compare their own fields.
	 *
	 * @param o
	 * @return boolean
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || o.getClass() != this.getClass()) return false;
		ProfileImpl profileImplObject = (ProfileImpl) o;
		return (name == null ? profileImplObject.name == null : name.equals(profileImplObject.name))
			&& (description == null ? profileImplObject.description == null
				: description.equals(profileImplObject.description))
			&& _properties.equals(profileImplObject._properties);
	}
}
