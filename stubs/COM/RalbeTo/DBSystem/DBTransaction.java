/* Plain stand-in for the engine's transaction. */
package COM.RalbeTo.DBSystem;

public interface DBTransaction {
}
