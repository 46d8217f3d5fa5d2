/*
 * The catalog builder's jobs, on the catalog that BuildExample builds.
 */
package COM.RalbeTo.tools;

import static org.junit.Assert.*;

import COM.RalbeTo.DBSystem.DBException;
import COM.RalbeTo.DBSystem.DBMetaKeyed;
import COM.RalbeTo.DBSystem.DBStnt;
import COM.RalbeTo.DBSystem.DBTable;
import COM.RalbeTo.DBSystem.Value;

import org.junit.Test;

public class BuildTableTest {
	/**
	 * JUnit makes a new instance for each test method, so each test starts with a fresh catalog
	 * and a statement holding no open table or row.
	 */
	BuildExample example = new BuildExample();
	DBStnt dbstnt = new DBStnt();

	String rows(String name) {
		// String.valueOf turns the missing list of a table never written into "null".
		return String.valueOf(dbstnt.rows.get(name));
	}

	@Test
	public void insertWritesDefinitionStoppingAt148() throws DBException {
		for (BuildTable buildtable : example.catalogs())
			if (buildtable != example.keys)
				buildtable.open(dbstnt, 0);
		assertEquals(148, example.items.insert(new Value(7)));
		// The failed insert is expected never to reach privileges, which therefore has no list.
		assertEquals("null", rows("privileges"));
		example.keys.open(dbstnt, 0);
		assertEquals(0, example.items.insert(new Value(8)));
		// Four column rows are expected because items' two columns go in on both the failed and
		// the second insert; the same doubling puts the second insert's index row at position 1 of
		// indexes.
		assertEquals(4, dbstnt.rows.get("columns").size());
		assertEquals(1, dbstnt.rows.get("privileges").size());
		assertEquals("8", dbstnt.rows.get("indexes").get(1).get("c3").toString());
		assertEquals("8", dbstnt.rows.get("keys").get(0).get("c0").toString());
	}

	@Test
	public void openBuildsAndCachesTable() throws DBException {
		DBTable dbtable = example.items.open(dbstnt, 0);
		// A second open on the same statement is expected to give back the cached table, not a new
		// one.
		assertSame(dbtable, example.items.open(dbstnt, 0));
		assertEquals("items", dbtable.meta.name);
		assertNull(dbtable.meta.object);
		assertArrayEquals(BuildColumn.getDescrs(example.items.columns), dbtable.meta.columns);
		DBMetaKeyed dbmetakeyed = (DBMetaKeyed) dbtable.meta.indexes[0];
		assertEquals("items_id", dbmetakeyed.name);
		assertArrayEquals(new Object[] { example.items.getColumn("id").getDescr() }, dbmetakeyed.keys);
		// Only a definition naming an object class, here Thing, is expected to give the table
		// object metadata.
		BuildTable buildtable = new BuildTable(null, BuildExample.definition("things", "Thing"),
				BuildExample.columns(null, "id"), null, null);
		assertNotNull(buildtable.open(dbstnt, 0).meta.object);
	}

	@Test
	public void insertRowNeedsOpenTable() throws DBException {
		BuildRow buildrow = new BuildRow(null, BuildExample.row(1, "apple"));
		// The row's own table is null; it is handed to items, which is expected to give 148 while
		// items is closed.
		assertEquals(148, example.items.insert(buildrow));
		example.items.open(dbstnt, 0);
		assertEquals(0, example.items.insert(buildrow));
		// The row is stored as a map of column name to value, in column order.
		assertEquals("[{id=1, name=apple}]", rows("items"));
	}

	@Test
	public void closeClearsTableAlsoWhenOpenFails() throws DBException {
		DBTable dbtable = example.items.open(dbstnt, 0);
		// A second example has its own items of the same name, which DBTable.open refuses while
		// the first is open on this statement.
		BuildTable other = new BuildExample().items;
		try {
			other.open(dbstnt, 0);
			fail();
		} catch (DBException dbexception) {
			assertNull(other.dbTab);
		}
		example.items.close();
		assertNull(example.items.dbTab);
		// After close, opening the other items is expected to build a new DBTable rather than
		// reuse the closed one.
		assertNotSame(dbtable, other.open(dbstnt, 0));
	}

	@Test
	public void getColumnFindsByName() {
		assertSame(example.items.columns[1], example.items.getColumn("name"));
		assertNull(example.items.getColumn("price"));
	}
}
