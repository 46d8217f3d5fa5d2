/* Plain stand-in for the engine's key descriptor. */
package COM.RalbeTo.DBSystem;

public class KeyDescr {
}
