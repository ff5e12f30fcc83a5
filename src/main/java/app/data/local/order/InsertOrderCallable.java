package app.data.local.order;

import com.ralreria.photoapp.data.model.LocalOrder;

import androidx.room.EntityInsertionAdapter;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class InsertOrderCallable implements Callable<Object> {
    public final OrderDaoImpl dao;
    public final LocalOrder order;

    @Override
    public Object call() throws Exception {
        // setTransactionSuccessful() is reached only after executeInsert returns.
        // endTransaction() runs on every path, including a throw while binding.
        dao.database.beginTransaction();
        try {
            EntityInsertionAdapter<LocalOrder> adapter = dao.insertAdapter;
            LocalOrder order = this.order;
            // Acquires, binds, executes and releases the shared statement. The value returned by
            // executeInsert is not kept; callers only receive Unit.
            adapter.insert(order);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

    public InsertOrderCallable(OrderDaoImpl dao, LocalOrder order) {
        this.dao = dao;
        this.order = order;
    }
}
