/*
 * Maps AccountTable objects to rows of the ACCOUNT_TABLE SQLite table for greenDAO. It holds the
 * column descriptors, the create and drop SQL, and the conversions that AbstractDao calls when it
 * inserts, updates, loads or refreshes entities. On write, bindValues copies the sixteen fields
 * into statement parameters 1 to 16 in column order. On read, readEntity takes them back from
 * cursor columns offset+0 to offset+15. The id is the only key and stays null until an insert,
 * after which updateKeyAfterInsert stores the new row id. The column order in createTable, the
 * Property ordinals, the bind indexes and the cursor offsets must all agree, so adding a column
 * means changing each of them.
 */
package com.brameria.accounts.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
DAO for table "ACCOUNT_TABLE".
*/
public class AccountTableDao extends AbstractDao<AccountTable, Long> {

    /**
     * Must match the quoted table name used in the create and drop SQL below.
     */
    public static final String TABLENAME = "ACCOUNT_TABLE";

    /**
     * Properties of entity AccountTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position and must match the offset used for it in
         * readEntity. Only Id has the primary-key flag (fourth argument true). It is typed as the
         * wrapper Long so that an entity not yet saved can have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive types here line up with the NOT NULL numeric columns, while String properties
         * line up with the text columns that may hold NULL.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property AccountId = new Property(2, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Price = new Property(3, double.class, "price", false, "PRICE");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property Date = new Property(6, String.class, "date", false, "DATE");
        public final static Property Year = new Property(7, String.class, "year", false, "YEAR");
        public final static Property Month = new Property(8, String.class, "month", false, "MONTH");
        public final static Property Day = new Property(9, String.class, "day", false, "DAY");
        public final static Property DefaultIcon = new Property(10, String.class, "defaultIcon", false, "DEFAULT_ICON");
        public final static Property PressIcon = new Property(11, String.class, "pressIcon", false, "PRESS_ICON");
        public final static Property CategoryName = new Property(12, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property SaveStatus = new Property(13, int.class, "saveStatus", false, "SAVE_STATUS");
        public final static Property SynchStatus = new Property(14, int.class, "synchStatus", false, "SYNCH_STATUS");
        public final static Property Remark = new Property(15, String.class, "remark", false, "REMARK");
    }


    public AccountTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The variant that also receives the owning DaoSession, so the DAO is attached to that
     * session.
     */
    public AccountTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, a repeated call on an existing table succeeds instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite hand out new ids on insert. The numeric columns are
        // NOT NULL, which is why bindValues always binds them.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 2: accountId
                "\"PRICE\" REAL NOT NULL ," + // 3: price
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"DATE\" TEXT," + // 6: date
                "\"YEAR\" TEXT," + // 7: year
                "\"MONTH\" TEXT," + // 8: month
                "\"DAY\" TEXT," + // 9: day
                "\"DEFAULT_ICON\" TEXT," + // 10: defaultIcon
                "\"PRESS_ICON\" TEXT," + // 11: pressIcon
                "\"CATEGORY_NAME\" TEXT," + // 12: categoryName
                "\"SAVE_STATUS\" INTEGER NOT NULL ," + // 13: saveStatus
                "\"SYNCH_STATUS\" INTEGER NOT NULL ," + // 14: synchStatus
                "\"REMARK\" TEXT);"); // 15: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is absent does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountTable entity) {
        // Clearing first resets every parameter to NULL. Without it, a null field would keep the
        // previous entity's value; for example, a remark of "x" bound for one row would be written
        // again for the next row whose remark is null.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally; the int fields type, saveStatus and
        // synchStatus are widened to long for bindLong.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getAccountId());
        stmt.bindDouble(4, entity.getPrice());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getTime());
 
        // Each nullable text field is bound only when non-null, leaving its parameter NULL
        // otherwise.
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(9, month);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(10, day);
        }
 
        String defaultIcon = entity.getDefaultIcon();
        if (defaultIcon != null) {
            stmt.bindString(11, defaultIcon);
        }
 
        String pressIcon = entity.getPressIcon();
        if (pressIcon != null) {
            stmt.bindString(12, pressIcon);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(13, categoryName);
        }
        stmt.bindLong(14, entity.getSaveStatus());
        stmt.bindLong(15, entity.getSynchStatus());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(16, remark);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the Android SQLiteStatement; the two
     * must be kept identical or rows would differ depending on which statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getAccountId());
        stmt.bindDouble(4, entity.getPrice());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getTime());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(9, month);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(10, day);
        }
 
        String defaultIcon = entity.getDefaultIcon();
        if (defaultIcon != null) {
            stmt.bindString(11, defaultIcon);
        }
 
        String pressIcon = entity.getPressIcon();
        if (pressIcon != null) {
            stmt.bindString(12, pressIcon);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(13, categoryName);
        }
        stmt.bindLong(14, entity.getSaveStatus());
        stmt.bindLong(15, entity.getSynchStatus());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(16, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, and a NULL there
        // yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AccountTable readEntity(Cursor cursor, int offset) {
        // Reads the sixteen columns in table order starting at offset. The NOT NULL numeric
        // columns are read directly, while the id and the text columns go through isNull so that a
        // NULL column becomes null.
        AccountTable entity = new AccountTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // accountId
            cursor.getDouble(offset + 3), // price
            cursor.getInt(offset + 4), // type
            cursor.getLong(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // month
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // day
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // defaultIcon
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pressIcon
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // categoryName
            cursor.getInt(offset + 13), // saveStatus
            cursor.getInt(offset + 14), // synchStatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // remark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccountTable entity, int offset) {
        // Fills an existing object instead of creating one, as greenDAO does when refreshing an
        // entity, using the same offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setAccountId(cursor.getLong(offset + 2));
        entity.setPrice(cursor.getDouble(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYear(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMonth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDay(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDefaultIcon(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPressIcon(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCategoryName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSaveStatus(cursor.getInt(offset + 13));
        entity.setSynchStatus(cursor.getInt(offset + 14));
        entity.setRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AccountTable entity, long rowId) {
        // rowId is the SQLite row id returned by the insert; because _id is an INTEGER PRIMARY
        // KEY, that is the new _id, and storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AccountTable entity) {
        // Tolerates a null entity by returning null, whereas hasKey below requires a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
        
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AccountTable entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows and to refresh existing entity
        // objects in place.
        return true;
    }
    
}
