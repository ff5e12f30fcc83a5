package app.data.local.order;

import android.database.Cursor;

import app.data.convert.PhotoConverter;

import com.ralreria.photoapp.data.model.LocalOrder;
import com.ralreria.photoapp.data.model.IxteTixItem;
import com.ralreria.photoapp.data.model.response.PhotoSize;

import h.v.i_2;
import h.v.k_2;
import h.v.m_2;
import h.x.a.f;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps LocalOrder objects to and from rows of local_order. photoItems and photoSize are stored as
 * the strings PhotoConverter produces, and are read back through the same converter.
 */
public final class OrderDaoImpl implements OrderDao {

    /**
     * One converter serves insert, update and both reads, so the written and read string formats
     * stay paired.
     */
    public final PhotoConverter converter = new PhotoConverter();
    public final i_2 database;
    public final h.v.d_2<LocalOrder> insertAdapter;
    public final h.v.c<LocalOrder> updateAdapter;
    public final m_2 deleteAllAdapter;

    public OrderDaoImpl(i_2 database) {
        this.database = database;

        // Slots are bound in the column order of the INSERT string: 1 id, 2 currency, 3
        // photoItems, 4 photoSize, 5 quantity, 6 paperType. Reordering either side shifts every
        // value into the wrong column.
        insertAdapter = new h.v.d_2<LocalOrder>(database) {
            @Override
            public void a(f statement, LocalOrder entity) {
                statement.a(1, entity.getId());
                // Nullable values use the one-argument call when null and the two-argument call
                // otherwise. id and quantity always take the two-argument form.
                if (entity.getCurrency() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, entity.getCurrency());
                }
                String _tmp = converter.photoItemsToJson(entity.getPhotoItems());
                if (_tmp == null) {
                    statement.a(3);
                } else {
                    statement.a(3, _tmp);
                }
                String _tmp_1 = converter.photoSizeToJson(entity.getPhotoSize());
                if (_tmp_1 == null) {
                    statement.a(4);
                } else {
                    statement.a(4, _tmp_1);
                }
                statement.a(5, entity.getQuantity());
                if (entity.getPaperType() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, entity.getPaperType());
                }
            }

            @Override
            public String c() {
                // nullif(?, 0) writes an id of 0 as NULL and any other id unchanged. OR ABORT
                // stops on a key conflict instead of replacing the existing row.
                return "INSERT OR ABORT INTO `local_order` (`id`,`currency`,"
                        + "`photoItems`,`photoSize`,`quantity`,`paperType`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };

        // The delete adapter is built but never kept.
        new h.v.c<LocalOrder>(database) {
            @Override
            public void a(f statement, LocalOrder entity) {
                statement.a(1, entity.getId());
            }

            @Override
            public String c() {
                return "DELETE FROM `local_order` WHERE `id` = ?";
            }
        };

        // The same six slots as insert, plus slot 7 for the WHERE clause.
        updateAdapter = new h.v.c<LocalOrder>(database) {
            @Override
            public void a(f statement, LocalOrder entity) {
                statement.a(1, entity.getId());
                if (entity.getCurrency() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, entity.getCurrency());
                }
                String _tmp = converter.photoItemsToJson(entity.getPhotoItems());
                if (_tmp == null) {
                    statement.a(3);
                } else {
                    statement.a(3, _tmp);
                }
                String _tmp_1 = converter.photoSizeToJson(entity.getPhotoSize());
                if (_tmp_1 == null) {
                    statement.a(4);
                } else {
                    statement.a(4, _tmp_1);
                }
                statement.a(5, entity.getQuantity());
                if (entity.getPaperType() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, entity.getPaperType());
                }
                // Slot 7 comes from the same getId as slot 1, so the row is matched by its own id
                // and the SET never changes it.
                statement.a(7, entity.getId());
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `local_order` SET `id` = ?,`currency` = ?,`photoItems` = ?,"
                        + "`photoSize` = ?,`quantity` = ?,`paperType` = ? WHERE `id` = ?";
            }
        };

        // This has no bound slots and removes every row in local_order.
        deleteAllAdapter = new m_2(database) {
            @Override
            public String c() {
                return "DELETE FROM local_order";
            }
        };
    }

    /**
     * The callable yields null when no row has this id. LIMIT 1 means at most one row is read.
     */
    public Object findById(int id, j.o.c<? super LocalOrder> continuation) throws Exception {
        // A new statement with one slot is built on each call, so concurrent lookups never share
        // bound values.
        final k_2 _statement = k_2.a("SELECT * FROM local_order WHERE id = ? LIMIT 1", 1);
        _statement.a(1, id);
        return h.v.a_2.a(database, false, new Callable<LocalOrder>() {
            @Override
            public LocalOrder call() throws Exception {
                Cursor _cursor = h.v.q.b.a(database, _statement, false, null);
                LocalOrder _result;
                try {
                    // Columns are found by name, so the column order returned by SELECT * does not
                    // matter.
                    int _cursorIndexOfId = g.a.a.a.a_2.a(_cursor, "id");
                    int _cursorIndexOfCurrency = g.a.a.a.a_2.a(_cursor, "currency");
                    int _cursorIndexOfPhotoItems = g.a.a.a.a_2.a(_cursor, "photoItems");
                    int _cursorIndexOfPhotoSize = g.a.a.a.a_2.a(_cursor, "photoSize");
                    int _cursorIndexOfQuantity = g.a.a.a.a_2.a(_cursor, "quantity");
                    int _cursorIndexOfPaperType = g.a.a.a.a_2.a(_cursor, "paperType");
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        String _tmp = _cursor.getString(_cursorIndexOfPhotoItems);
                        List<IxteTixItem> _tmpPhotoItems = converter.photoItemsFromJson(_tmp);
                        String _tmp_1 = _cursor.getString(_cursorIndexOfPhotoSize);
                        PhotoSize _tmpPhotoSize = converter.photoSizeFromJson(_tmp_1);
                        int _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        String _tmpPaperType = _cursor.getString(_cursorIndexOfPaperType);
                        _result = new LocalOrder(_tmpId, _tmpCurrency, _tmpPhotoItems, _tmpPhotoSize,
                                _tmpQuantity, _tmpPaperType);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                    _statement.b();
                }
                return _result;
            }
        }, continuation);
    }

    /**
     * An empty table yields an empty list, never null.
     */
    public Object getAll(j.o.c<? super List<LocalOrder>> continuation) throws Exception {
        final k_2 _statement = k_2.a("SELECT * FROM local_order", 0);
        return h.v.a_2.a(database, false, new Callable<List<LocalOrder>>() {
            @Override
            public List<LocalOrder> call() throws Exception {
                Cursor _cursor = h.v.q.b.a(database, _statement, false, null);
                List<LocalOrder> _result;
                try {
                    int _cursorIndexOfId = g.a.a.a.a_2.a(_cursor, "id");
                    int _cursorIndexOfCurrency = g.a.a.a.a_2.a(_cursor, "currency");
                    int _cursorIndexOfPhotoItems = g.a.a.a.a_2.a(_cursor, "photoItems");
                    int _cursorIndexOfPhotoSize = g.a.a.a.a_2.a(_cursor, "photoSize");
                    int _cursorIndexOfQuantity = g.a.a.a.a_2.a(_cursor, "quantity");
                    int _cursorIndexOfPaperType = g.a.a.a.a_2.a(_cursor, "paperType");
                    // The list is sized from the row count before reading.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        String _tmp = _cursor.getString(_cursorIndexOfPhotoItems);
                        List<IxteTixItem> _tmpPhotoItems = converter.photoItemsFromJson(_tmp);
                        String _tmp_1 = _cursor.getString(_cursorIndexOfPhotoSize);
                        PhotoSize _tmpPhotoSize = converter.photoSizeFromJson(_tmp_1);
                        int _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        String _tmpPaperType = _cursor.getString(_cursorIndexOfPaperType);
                        _result.add(new LocalOrder(_tmpId, _tmpCurrency, _tmpPhotoItems, _tmpPhotoSize,
                                _tmpQuantity, _tmpPaperType));
                    }
                } finally {
                    _cursor.close();
                    _statement.b();
                }
                return _result;
            }
        }, continuation);
    }
}
