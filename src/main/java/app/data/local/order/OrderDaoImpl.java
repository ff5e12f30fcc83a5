/*
 * Room data access for the local_order table: it binds LocalOrder fields into insert, update and
 * delete-all statements and maps query rows back into LocalOrder objects. Photo items and photo
 * size travel as JSON strings through one shared converter in both directions. The insert, update
 * and delete-all statements are kept as fields so the separate Callable classes can run them
 * inside their own transactions. The two queries here go through CoroutinesRoom.execute and return
 * its result as an Object for the continuation.
 */
package app.data.local.order;

import android.database.Cursor;

import app.data.convert.PhotoConverter;

import com.ralreria.photoapp.data.model.LocalOrder;
import com.ralreria.photoapp.data.model.OrderPhotoItem;
import com.ralreria.photoapp.data.model.response.PhotoSize;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class OrderDaoImpl implements OrderDao {

    /**
     * A single converter serves both the bind methods and the row mapping, so JSON written on
     * insert or update is read back by the same code.
     */
    public final PhotoConverter converter = new PhotoConverter();
    public final RoomDatabase database;
    /**
     * Run by InsertOrderCallable, which wraps each insert in its own transaction.
     */
    public final EntityInsertionAdapter<LocalOrder> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<LocalOrder> updateAdapter;
    public final SharedSQLiteStatement deleteAllAdapter;

    public OrderDaoImpl(RoomDatabase database) {
        this.database = database;

        // Parameter positions follow the column list in createQuery: 1 id, 2 currency, 3
        // photoItems JSON, 4 photoSize JSON, 5 quantity, 6 paperType. A null string or a null JSON
        // result is bound as SQL NULL.
        insertAdapter = new EntityInsertionAdapter<LocalOrder>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LocalOrder entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getCurrency() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCurrency());
                }
                String _tmp = converter.photoItemsToJson(entity.getPhotoItems());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                String _tmp_1 = converter.photoSizeToJson(entity.getPhotoSize());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                statement.bindLong(5, entity.getQuantity());
                if (entity.getPaperType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPaperType());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new order with id 0 does not store
                // a literal 0, while id 5 is written as 5. OR ABORT makes a constraint conflict
                // fail the statement with an exception instead of replacing a row.
                return "INSERT OR ABORT INTO `local_order` (`id`,`currency`,"
                        + "`photoItems`,`photoSize`,`quantity`,`paperType`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };

        // The delete adapter is built but never kept.
        new EntityDeletionOrUpdateAdapter<LocalOrder>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LocalOrder entity) {
                statement.bindLong(1, entity.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `local_order` WHERE `id` = ?";
            }
        };

        // Run by UpdateOrderCallable. This binds the same six columns as the insert adapter, then
        // binds the id again as parameter 7 for the WHERE clause, so the row is matched by the
        // entity's own id and SET `id` = ? writes that same value back.
        updateAdapter = new EntityDeletionOrUpdateAdapter<LocalOrder>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LocalOrder entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getCurrency() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCurrency());
                }
                String _tmp = converter.photoItemsToJson(entity.getPhotoItems());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                String _tmp_1 = converter.photoSizeToJson(entity.getPhotoSize());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                statement.bindLong(5, entity.getQuantity());
                if (entity.getPaperType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPaperType());
                }
                statement.bindLong(7, entity.getId());
            }

            @Override
            public String createQuery() {
                // An id with no matching row updates nothing and raises no error; a constraint
                // violation aborts the statement and throws.
                return "UPDATE OR ABORT `local_order` SET `id` = ?,`currency` = ?,`photoItems` = ?,"
                        + "`photoSize` = ?,`quantity` = ?,`paperType` = ? WHERE `id` = ?";
            }
        };

        // Takes no parameters and is run by DeleteAllOrdersCallable, which acquires and releases
        // it around its own transaction.
        deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM local_order";
            }
        };
    }

    /**
     * Looks up one order by id through CoroutinesRoom.execute with inTransaction false and hands
     * the continuation the order, or null when no row matches.
     */
    public Object findById(int id, Continuation<? super LocalOrder> continuation) {
        // The pooled query is acquired with one argument slot and bound here, before the callable
        // runs. It is released in the callable's finally block, so it cannot be reused afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_order WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new Callable<LocalOrder>() {
            @Override
            public LocalOrder call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                LocalOrder _result;
                try {
                    // Columns are looked up by name, so the mapping does not depend on the column
                    // order of SELECT *; a missing column makes the lookup throw.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    int _cursorIndexOfPhotoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "photoItems");
                    int _cursorIndexOfPhotoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "photoSize");
                    int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paperType");
                    // LIMIT 1 gives at most one row; an empty cursor leads to a null result, not
                    // an exception.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        String _tmp = _cursor.getString(_cursorIndexOfPhotoItems);
                        // The string read back is the JSON the adapters wrote; a NULL column
                        // reaches photoItemsFromJson and photoSizeFromJson as a null string.
                        List<OrderPhotoItem> _tmpPhotoItems = converter.photoItemsFromJson(_tmp);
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
                    // The cursor is closed and the query released even when a column lookup or a
                    // JSON conversion throws.
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, continuation);
    }

    /**
     * Loads every order in cursor order with the same column mapping as findById; an empty table
     * gives an empty list, not null.
     */
    public Object getAll(Continuation<? super List<LocalOrder>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_order", 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<LocalOrder>>() {
            @Override
            public List<LocalOrder> call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                List<LocalOrder> _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    int _cursorIndexOfPhotoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "photoItems");
                    int _cursorIndexOfPhotoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "photoSize");
                    int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paperType");
                    // Presized to the row count, so for example 3 rows give an initial capacity of
                    // 3 and the list does not grow inside the loop.
                    _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0, and the loop ends once it passes the last row.
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        String _tmp = _cursor.getString(_cursorIndexOfPhotoItems);
                        List<OrderPhotoItem> _tmpPhotoItems = converter.photoItemsFromJson(_tmp);
                        String _tmp_1 = _cursor.getString(_cursorIndexOfPhotoSize);
                        PhotoSize _tmpPhotoSize = converter.photoSizeFromJson(_tmp_1);
                        int _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        String _tmpPaperType = _cursor.getString(_cursorIndexOfPaperType);
                        _result.add(new LocalOrder(_tmpId, _tmpCurrency, _tmpPhotoItems, _tmpPhotoSize,
                                _tmpQuantity, _tmpPaperType));
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, continuation);
    }
}
