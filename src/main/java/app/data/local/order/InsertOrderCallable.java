package app.data.local.order;

import com.ralreria.photoapp.data.model.LocalOrder;

import h.x.a.f;

import j.l_2;

import java.util.concurrent.Callable;

public class InsertOrderCallable implements Callable {
    public final OrderDaoImpl dao;
    public final LocalOrder order;

    @Override
    public Object call() throws Exception {
        // m() is reached only after executeInsert returns. e() runs on every path, including a
        // throw while binding.
        dao.database.c();
        try {
            h.v.d_2<LocalOrder> adapter = dao.insertAdapter;
            LocalOrder order = this.order;
            f statement = adapter.a();
            try {
                // The value returned by executeInsert is not kept; callers only receive l_2.a.
                adapter.a(statement, order);
                ((h.x.a.g.f) statement).f.executeInsert();
            } catch (Throwable t) {
                // On failure the statement goes back through adapter.a before rethrowing, so the
                // flag below is reset only on success.
                adapter.a(statement);
                throw t;
            }
            // Release the shared statement
            if (statement == adapter.c) {
                adapter.a.set(false);
            }
            dao.database.m();
            return l_2.a;
        } finally {
            dao.database.e();
        }
    }

    public InsertOrderCallable(OrderDaoImpl dao, LocalOrder order) {
        this.dao = dao;
        this.order = order;
    }
}
