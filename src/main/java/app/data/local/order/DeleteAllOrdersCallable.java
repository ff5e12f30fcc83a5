package app.data.local.order;

import h.v.m_2;
import h.x.a.f;

import j.l_2;

import java.util.concurrent.Callable;

public class DeleteAllOrdersCallable implements Callable {
    public final OrderDaoImpl dao;

    @Override
    public Object call() throws Exception {
        // The statement is taken before database.c(), so a throw here leaves before either e()
        // call.
        f _stmt = dao.deleteAllAdapter.a();
        Object result;
        dao.database.c();
        h.x.a.g.f frameworkStatement = (h.x.a.g.f) _stmt;
        try {
            frameworkStatement.a();
            dao.database.m();
            result = l_2.a;
        } catch (Throwable t) {
            dao.database.e();
            dao.deleteAllAdapter.a(_stmt);
            throw t;
        }
        dao.database.e();
        m_2 adapter = dao.deleteAllAdapter;
        // Release the shared statement
        if (frameworkStatement == adapter.c) {
            adapter.a.set(false);
        }
        return result;
    }

    public DeleteAllOrdersCallable(OrderDaoImpl dao) {
        this.dao = dao;
    }
}
