/* Plain stand-in for the engine's database. */
package COM.RalbeTo.DBSystem;

public interface BaseDatabase {
	int getCatalogId();
	Object getCatalogObject(int i);
	boolean setCatalogObject(int i, Object object);
}
