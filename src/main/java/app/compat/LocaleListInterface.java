/*
 * An empty interface with no members, so implementing it adds no methods.
 */
package app.compat;

public interface LocaleListInterface {
}
