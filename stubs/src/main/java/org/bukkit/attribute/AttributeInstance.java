// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.attribute;

public interface AttributeInstance {
	double getBaseValue();

	void setBaseValue(double value);

	double getDefaultValue();
}
