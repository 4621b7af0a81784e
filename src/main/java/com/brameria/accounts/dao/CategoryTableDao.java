/*
 * Maps CategoryTable objects to rows of CATEGORY_TABLE for greenDAO's AbstractDao. Each Property
 * ordinal is tied to three other places: the column order in createTable, the bind slot (ordinal
 * plus one) in bindValues, and the cursor offset in readEntity. All four must change together.
 * Writes go through bindValues, and reads go through readKey and readEntity. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity. DaoSession builds one instance per
 * session and registers it for CategoryTable.
 */
package com.brameria.accounts.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CategoryTableDao extends AbstractDao<CategoryTable, Long> {

    public static final String TABLENAME = "CATEGORY_TABLE";

    /**
     * Each Property gives the column ordinal, Java type, field name, primary-key flag and SQL
     * column name. The queries in CategoryDaoUtils build their conditions from these constants.
     */
    public static class Properties {
        /**
         * Id is the only primary key and maps to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property CreateType = new Property(2, int.class, "createType", false, "CREATE_TYPE");
        public final static Property CategoryId = new Property(3, long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property DefaultIcon = new Property(5, String.class, "defaultIcon", false, "DEFAULT_ICON");
        public final static Property PressIcon = new Property(6, String.class, "pressIcon", false, "PRESS_ICON");
        public final static Property OrderNum = new Property(7, int.class, "orderNum", false, "ORDER_NUM");
        public final static Property SuperName = new Property(8, int.class, "superName", false, "SUPER_NAME");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
        public final static Property SaveStatus = new Property(10, int.class, "saveStatus", false, "SAVE_STATUS");
        public final static Property SynchStatus = new Property(11, int.class, "synchStatus", false, "SYNCH_STATUS");
    }

    public CategoryTableDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor ties the DAO to its session, which is how DaoSession builds it.
     */
    public CategoryTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id and the three TEXT columns may hold NULL. Every other column is NOT NULL,
        // matching the primitive int and long fields, which can never be null.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"CREATE_TYPE\" INTEGER NOT NULL ," + // 2: createType
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 3: categoryId
                "\"NAME\" TEXT," + // 4: name
                "\"DEFAULT_ICON\" TEXT," + // 5: defaultIcon
                "\"PRESS_ICON\" TEXT," + // 6: pressIcon
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 7: orderNum
                "\"SUPER_NAME\" INTEGER NOT NULL ," + // 8: superName
                "\"STATUS\" INTEGER NOT NULL ," + // 9: status
                "\"SAVE_STATUS\" INTEGER NOT NULL ," + // 10: saveStatus
                "\"SYNCH_STATUS\" INTEGER NOT NULL );"); // 11: synchStatus
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryTable entity) {
        // The statement object is reused from row to row. A slot skipped for a null field would
        // otherwise keep the previous entity's value; once cleared, it binds as SQL NULL. A null
        // id then lets SQLite pick the next AUTOINCREMENT value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Slot numbers are the Property ordinal plus one. For example, Id (ordinal 0) binds to
            // slot 1, and SynchStatus (ordinal 11) binds to slot 12.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getCreateType());
        stmt.bindLong(4, entity.getCategoryId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String defaultIcon = entity.getDefaultIcon();
        if (defaultIcon != null) {
            stmt.bindString(6, defaultIcon);
        }

        String pressIcon = entity.getPressIcon();
        if (pressIcon != null) {
            stmt.bindString(7, pressIcon);
        }
        stmt.bindLong(8, entity.getOrderNum());
        stmt.bindLong(9, entity.getSuperName());
        stmt.bindLong(10, entity.getStatus());
        stmt.bindLong(11, entity.getSaveStatus());
        stmt.bindLong(12, entity.getSynchStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryTable entity) {
        // Same binding as the DatabaseStatement version, for a raw Android SQLiteStatement. The
        // two must bind the same slots in the same way.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getCreateType());
        stmt.bindLong(4, entity.getCategoryId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String defaultIcon = entity.getDefaultIcon();
        if (defaultIcon != null) {
            stmt.bindString(6, defaultIcon);
        }

        String pressIcon = entity.getPressIcon();
        if (pressIcon != null) {
            stmt.bindString(7, pressIcon);
        }
        stmt.bindLong(8, entity.getOrderNum());
        stmt.bindLong(9, entity.getSuperName());
        stmt.bindLong(10, entity.getStatus());
        stmt.bindLong(11, entity.getSaveStatus());
        stmt.bindLong(12, entity.getSynchStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so the id is at
        // offset + 0. A NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CategoryTable readEntity(Cursor cursor, int offset) {
        // Reads the columns in ordinal order straight into the twelve-argument constructor. Only
        // the nullable columns (id and the three strings) are tested for NULL; the NOT NULL
        // integer columns are read directly.
        CategoryTable entity = new CategoryTable( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.getInt(offset + 2), // createType
                cursor.getLong(offset + 3), // categoryId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // defaultIcon
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pressIcon
                cursor.getInt(offset + 7), // orderNum
                cursor.getInt(offset + 8), // superName
                cursor.getInt(offset + 9), // status
                cursor.getInt(offset + 10), // saveStatus
                cursor.getInt(offset + 11) // synchStatus
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CategoryTable entity, int offset) {
        // Refreshes an existing object in place, using the same column offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setCreateType(cursor.getInt(offset + 2));
        entity.setCategoryId(cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDefaultIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPressIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderNum(cursor.getInt(offset + 7));
        entity.setSuperName(cursor.getInt(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
        entity.setSaveStatus(cursor.getInt(offset + 10));
        entity.setSynchStatus(cursor.getInt(offset + 11));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(CategoryTable entity, long rowId) {
        // The SQLite rowId becomes the entity's id, so later updates and deletes by key reach the
        // same row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CategoryTable entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(CategoryTable entity) {
        // True only once an id is set, either by readEntity or by updateKeyAfterInsert after an
        // insert.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets entities be updated through this DAO, which
        // CategoryDaoUtils.updateCategory relies on.
        return true;
    }

}
