package app.data.local.order;

import com.ralreria.photoapp.data.model.LocalOrder;

import h.x.a.f;

import j.l_2;

import java.util.concurrent.Callable;

public class UpdateOrderCallable implements Callable {
    public final OrderDaoImpl dao;
    public final LocalOrder order;

    @Override
    public Object call() throws Exception {
        // m() is reached only after both binding and execution succeed. e() runs on every path.
        dao.database.c();
        try {
            h.v.c<LocalOrder> adapter = dao.updateAdapter;
            LocalOrder order = this.order;
            f statement = adapter.a();
            try {
                // Binding and execution each have their own catch block. Either failure returns
                // the statement through adapter.a and then rethrows, so m() is skipped.
                adapter.a(statement, order);
            } catch (Throwable t) {
                adapter.a(statement);
                throw t;
            }
            h.x.a.g.f frameworkStatement = (h.x.a.g.f) statement;
            try {
                // Zero matching rows is not treated as a failure; l_2.a is returned either way.
                frameworkStatement.a();
            } catch (Throwable t) {
                adapter.a(statement);
                throw t;
            }
            // Release the shared statement
            if (frameworkStatement == adapter.c) {
                adapter.a.set(false);
            }
            dao.database.m();
            return l_2.a;
        } finally {
            dao.database.e();
        }
    }

    public UpdateOrderCallable(OrderDaoImpl dao, LocalOrder order) {
        this.dao = dao;
        this.order = order;
    }
}
