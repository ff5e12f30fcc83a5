/*
 * Marker type with no members, implemented by both LocalDataSource and RemoteDataSource.
 */
package app.data.source;

public interface DataSource {
}
