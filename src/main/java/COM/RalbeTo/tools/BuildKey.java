/*
 * An index key row naming its column in slot 3.
 */
package COM.RalbeTo.tools;

import COM.RalbeTo.DBSystem.Value;

class BuildKey extends BuildRow {
	public BuildKey(BuildTable buildtable, Value[] values) {
		super(buildtable, values);
	}
}
