/*
 * Deletes every row of local_order in one transaction, using the DAO's shared delete-all
 * statement, and returns Unit. The statement is acquired once and released after endTransaction()
 * on both the success path and the failure path.
 */
package app.data.local.order;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteAllOrdersCallable implements Callable<Object> {
    public final OrderDaoImpl dao;

    @Override
    public Object call() throws Exception {
        // The statement is taken before beginTransaction(), so a throw here leaves before either
        // endTransaction() call.
        SupportSQLiteStatement _stmt = dao.deleteAllAdapter.acquire();
        Object result;
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            // If the delete throws, the success mark is never set, so endTransaction() rolls the
            // delete back; the statement is then released and the same throwable is rethrown.
            dao.database.endTransaction();
            dao.deleteAllAdapter.release(_stmt);
            throw t;
        }
        // Reached only after setTransactionSuccessful(), so this endTransaction() commits the
        // delete.
        dao.database.endTransaction();
        SharedSQLiteStatement adapter = dao.deleteAllAdapter;
        // Release the shared statement
        adapter.release(_stmt);
        return result;
    }

    public DeleteAllOrdersCallable(OrderDaoImpl dao) {
        this.dao = dao;
    }
}
