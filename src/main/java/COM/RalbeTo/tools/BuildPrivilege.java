/*
 * The privilege row of a table being built.
 */
package COM.RalbeTo.tools;

import COM.RalbeTo.DBSystem.Value;

class BuildPrivilege extends BuildRow {
	public BuildPrivilege(BuildTable buildtable, Value[] values) {
		super(buildtable, values);
	}
}
