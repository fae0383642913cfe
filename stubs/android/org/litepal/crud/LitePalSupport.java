// Stand-in for the LitePal library: base class of stored models (insert/update by save, delete by id).
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public transient long baseObjId;

    public boolean save() {
        try {
            if (baseObjId > 0) {
                return LitePal.db(getClass()).update(LitePal.table(getClass()), LitePal.values(this), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            baseObjId = LitePal.db(getClass()).insert(LitePal.table(getClass()), null, LitePal.values(this));
            return baseObjId > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = LitePal.db(getClass()).delete(LitePal.table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
