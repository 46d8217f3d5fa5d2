/*
 * One catalog row under construction: its values and the catalog table it is written to.
 */
package COM.RalbeTo.tools;

import COM.RalbeTo.DBSystem.DBException;
import COM.RalbeTo.DBSystem.Value;

class BuildRow {
	protected BuildTable table;
	protected Value[] buffer;

	public BuildRow(BuildTable buildtable, Value[] values) {
		table = buildtable;
		buffer = values;
	}

	public Value[] getBuffer() {
		return buffer;
	}

	/**
	 * Only slot picks the place; i is not read.
	 */
	public void putValue(Value value, int slot, int i) {
		buffer[slot] = value;
	}

	public int insert() throws DBException {
		return table.insert(this);
	}

	public int insert(Value value) throws DBException {
		// Slot 0 is overwritten before the row is written, so its earlier value is lost.
		putValue(value, 0, 0);
		return insert();
	}

	/**
	 * Inserts the rows in order with the same value and stops at the first nonzero code, which it
	 * returns: codes 0 then 148 leave a third row unwritten and give 148; an empty array gives 0.
	 */
	public int insert(BuildRow[] buildrows, Value value) throws DBException {
		int i = 0;
		for (int row = 0; (i == 0) && (row < buildrows.length); row++)
			i = buildrows[row].insert(value);
		return i;
	}
}
