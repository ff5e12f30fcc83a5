package app.data.local.order;

/**
 * Declares no members; OrderDaoImpl's queries are defined only on that class.
 */
public interface OrderDao {
}
