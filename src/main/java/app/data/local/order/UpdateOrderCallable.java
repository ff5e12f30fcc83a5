package app.data.local.order;

import com.ralreria.photoapp.data.model.LocalOrder;

import androidx.room.EntityDeletionOrUpdateAdapter;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpdateOrderCallable implements Callable<Object> {
    public final OrderDaoImpl dao;
    public final LocalOrder order;

    @Override
    public Object call() throws Exception {
        // setTransactionSuccessful() is reached only after both binding and execution succeed.
        // endTransaction() runs on every path.
        dao.database.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter<LocalOrder> adapter = dao.updateAdapter;
            LocalOrder order = this.order;
            // Acquires, binds, executes and releases the shared statement. Zero matching rows is
            // not treated as a failure; Unit is returned either way.
            adapter.handle(order);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

    public UpdateOrderCallable(OrderDaoImpl dao, LocalOrder order) {
        this.dao = dao;
        this.order = order;
    }
}
