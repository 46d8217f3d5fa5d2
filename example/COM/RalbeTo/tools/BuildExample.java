/*
 * Builds a small catalog, defines, opens and loads one user table, and prints each table.
 */
package COM.RalbeTo.tools;

import COM.RalbeTo.DBSystem.DBStnt;
import COM.RalbeTo.DBSystem.Value;

class BuildExample {
	BuildTable tables, columns, indexes, keys, privileges, items;

	/**
	 * Wraps each argument in its own Value at the same position, so row(1, "apple") gives two
	 * slots; a null argument still gets a Value rather than leaving a null slot.
	 */
	static Value[] row(Object... objects) {
		Value[] values = new Value[objects.length];
		for (int i = 0; i < values.length; i++)
			values[i] = new Value(objects[i]);
		return values;
	}

	// Slots 2 and 9 name the table; slot 12 names its object class, or is null for none.
	static Value[] definition(String name, String object) {
		// Thirteen slots, one for each column c0 to c12 of the tables catalog, which is built with
		// width 13.
		return row(0, 0, name, 0, 0, 0, 0, 0, "app", name, 0, "object", object);
	}

	/**
	 * Each column row has four slots, matching the columns catalog's width 4: slot 1 holds the
	 * position and slot 3 the name that BuildColumn reads, so columns(t, "id", "name") gives
	 * positions 0 and 1.
	 */
	static BuildColumn[] columns(BuildTable buildtable, String... names) {
		BuildColumn[] buildcolumns = new BuildColumn[names.length];
		for (int i = 0; i < names.length; i++)
			buildcolumns[i] = new BuildColumn(buildtable, row(0, i, 0, names[i]));
		return buildcolumns;
	}

	/**
	 * Names the columns c0 up to c(width - 1), e.g. width 4 gives c0, c1, c2 and c3; a catalog has
	 * no object class, index or privilege, and its column rows get no table.
	 */
	static BuildTable catalog(BuildTable buildtable, String name, int width) {
		String[] names = new String[width];
		for (int i = 0; i < width; i++)
			names[i] = "c" + i;
		return new BuildTable(buildtable, definition(name, null), columns(null, names), null, null);
	}

	BuildExample() {
		tables = catalog(null, "tables", 13);
		// tables is built with no table, since none exists yet, and is then handed itself through
		// setTable; each later catalog passes tables as its own.
		tables.setTable(tables, tables.getBuffer());
		columns = catalog(tables, "columns", 4);
		indexes = catalog(tables, "indexes", 15);
		keys = catalog(tables, "keys", 4);
		privileges = catalog(tables, "privileges", 4);
		// The index row has 15 slots for the 15-column indexes catalog, with slot 14 naming the
		// index items_id; its one key row names the column id in slot 3.
		BuildIndex buildindex = new BuildIndex(indexes, row(0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, "app", "items_id"),
				new BuildKey[] { new BuildKey(keys, row(0, 0, 0, "id")) });
		items = new BuildTable(tables, definition("items", null), columns(columns, "id", "name"),
				new BuildIndex[] { buildindex }, new BuildPrivilege(privileges, row(0, "public", "select", 0)));
	}

	BuildTable[] catalogs() {
		return new BuildTable[] { tables, columns, indexes, keys, privileges };
	}

	public static void main(String[] args) throws Exception {
		BuildExample example = new BuildExample();
		DBStnt dbstnt = new DBStnt();
		// Every catalog is opened before the definition goes in; BuildTableTest expects insert to
		// give 148 rather than 0 while keys is still closed.
		for (BuildTable buildtable : example.catalogs())
			buildtable.open(dbstnt, 0);
		System.out.println("items defined: " + example.items.insert(new Value(7)));
		// items must be open before its own rows go in; the test expects 148 from a row insert
		// before this.
		example.items.open(dbstnt, 0);
		example.items.insert(new BuildRow(null, row(1, "apple")));
		example.items.insert(new BuildRow(null, row(2, "pear")));
		for (BuildTable buildtable : example.catalogs()) {
			// rows holds a list only for tables that got a row, so a table with none prints null.
			System.out.println(buildtable + ": " + dbstnt.rows.get(buildtable.toString()));
			buildtable.close();
		}
		System.out.println("items: " + dbstnt.rows.get("items"));
		example.items.close();
	}
}
