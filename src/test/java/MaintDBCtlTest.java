/*
 * Maintenance code on a temporary database directory, through MaintDBCtl.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MaintDBCtlTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsWritesAndLocks() throws IOException {
		File directory = folder.getRoot();
		// Only the keys that the test reads are written; a numeric getter asked for any other key
		// would throw.
		Files.write(new File(directory, "catalog.properties").toPath(),
				"catalogName=shop\ncatalogProp.2=9\ncatalogOption.a=b\nupgrade=1\n".getBytes());
		// Only folders count as catalogs, so the list is sales and not catalog.properties.
		folder.newFolder("sales");
		MaintDBCtl maintdbctl = new MaintDBCtl(new MaintDatabaseDir(directory));
		assertEquals("shop", maintdbctl.getCatalogName());
		assertEquals(9, maintdbctl.getCatalogProp(2));
		assertEquals("b", maintdbctl.getCatalogOption("a"));
		assertEquals("sales", maintdbctl.getCatalogList());
		// setCatalogFlag returns the previous value: false for the unset flag, then the true just
		// set.
		assertFalse(maintdbctl.setCatalogFlag(1, true));
		assertTrue(maintdbctl.setCatalogFlag(1, false));
		maintdbctl.setUpgrade((short) 5);
		assertEquals(5, maintdbctl.getUpgrade());
		assertTrue(maintdbctl.setCatalogObject(0, "x"));
		assertFalse(maintdbctl.setCatalogObject(0, "y"));
		assertEquals("y", maintdbctl.getCatalogObject(0));
		// The same MaintDBCtl is expected to get the lock on id 42 twice, while one with no
		// database gets null.
		assertNotNull(maintdbctl.setLogLock(null, 42));
		assertNotNull(maintdbctl.setLogLock(null, 42));
		assertNull(new MaintDBCtl(null).setLogLock(null, 42));
		try {
			// maint.lock is still held, so a second instance on the directory must fail.
			new MaintDatabaseDir(directory);
			fail();
		} catch (IOException ioexception) {
		}
		assertEquals(0, maintdbctl.unlock());
		// The file is gone after the first unlock, so the second gives a nonzero code.
		assertNotEquals(0, maintdbctl.unlock());
		// With the lock gone, a new instance can take it and release it.
		assertEquals(0, new MaintDatabaseDir(directory).unlock());
	}
}
