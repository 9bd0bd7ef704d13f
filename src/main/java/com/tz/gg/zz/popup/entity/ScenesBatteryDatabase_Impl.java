package com.tz.gg.zz.popup.entity;

import app.ads.data.ItemDao;
import app.ads.data.PageDaoImpl;
import app.codec.base64.Base64Decoder;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import o0oo0ooO.ooOooo0.oO0OOOO0_2;
import o0oo0ooO.ooOooo0.oOOOo0oO_2;
import o0oo0ooO.ooOooo0.oOOoOOo0_2;
import o0oo0ooO.ooOooo0.oo00Oo0o.oOOOo;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int ZERO;

    public volatile ItemDao batteryDao;

    static {
        ZERO = 0;
    }

    @Override
    public oO0OOOO0_2 o0ooOO00() {
        HashMap<String, String> array = new HashMap<>(0);
        HashMap<String, Set<String>> value = new HashMap<>(0);
        return new oO0OOOO0_2(this, array, value, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{
        }, 157));
    }

    @Override
    public ItemDao batteryDao() {
        if (batteryDao != null) {
            return batteryDao;
        }
        synchronized (this) {
            if (batteryDao == null) {
                batteryDao = new PageDaoImpl(this);
            }
            return batteryDao;
        }
    }

    @Override
    public o0oo0ooO.o0000OoO.o0o000O0.o0ooOO00 oOOOo(oOOOo0oO_2 configuration) {
        final oOOoOOo0_2 openHelper = new oOOoOOo0_2(configuration, new oOOoOOo0_2.o0o000O0(2) {
            @Override
            public void o0o000O0(o0oo0ooO.o0000OoO.o0o000O0.oO0oO0oO db) {
                db.oooo0oOO(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 88));
                db.oooo0oOO(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 229));
                db.oooo0oOO(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 203));
            }

            @Override
            public void ooO0oo0O(o0oo0ooO.o0000OoO.o0o000O0.oO0oO0oO db) {

            }

            @Override
            public void ooOOoo0O(o0oo0ooO.o0000OoO.o0o000O0.oO0oO0oO db) {
                o0oo0ooO.ooOooo0.oo00Oo0o.oO0oO0oO.o0o000O0(db);
            }

            @Override
            public void oO0oO0oO(o0oo0ooO.o0000OoO.o0o000O0.oO0oO0oO db) {
                db.oooo0oOO(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 177));
                int zero = ScenesBatteryDatabase_Impl.ZERO;
                // Registered callbacks are only checked for null here.
                if (ScenesBatteryDatabase_Impl.this.oooOoO0O_2 != null) {
                    int size = ScenesBatteryDatabase_Impl.this.oooOoO0O_2.size();
                    for (int i = 0; i < size; ++i) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oooOoO0O_2.get(i));
                    }
                }
            }

            @Override
            public void oOOOo(o0oo0ooO.o0000OoO.o0o000O0.oO0oO0oO db) {
                int zero = ScenesBatteryDatabase_Impl.ZERO;
                ScenesBatteryDatabase_Impl.this.o0o000O0_4 = db;
                ScenesBatteryDatabase_Impl.this.o0OOoO0(db);
                if (ScenesBatteryDatabase_Impl.this.oooOoO0O_2 != null) {
                    int size = ScenesBatteryDatabase_Impl.this.oooOoO0O_2.size();
                    for (int i = 0; i < size; ++i) {
                        ScenesBatteryDatabase_Impl.this.oooOoO0O_2.get(i).o0o000O0(db);
                    }
                }
            }

            @Override
            public void o0ooOO00(o0oo0ooO.o0000OoO.o0o000O0.oO0oO0oO db) {
                int zero = ScenesBatteryDatabase_Impl.ZERO;
                // Registered callbacks are only checked for null here.
                if (ScenesBatteryDatabase_Impl.this.oooOoO0O_2 != null) {
                    int size = ScenesBatteryDatabase_Impl.this.oooOoO0O_2.size();
                    for (int i = 0; i < size; ++i) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oooOoO0O_2.get(i));
                    }
                }
            }

            @Override
            public oOOoOOo0_2.oO0oO0oO O00OOO(o0oo0ooO.o0000OoO.o0o000O0.oO0oO0oO _db) {
                final HashMap<String, oOOOo.o0o000O0> _columnsBattrey = new HashMap<>(3);
                _columnsBattrey.put(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 6), new oOOOo.o0o000O0(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 227), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 192), false, 1, null, 1));
                _columnsBattrey.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 108), new oOOOo.o0o000O0(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 171), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 178), true, 0, null, 1));
                _columnsBattrey.put(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 227), new oOOOo.o0o000O0(Base64Decoder.decodeBase64WithKey(new byte[]{

                }, 72), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 175), true, 0, null, 1));
                final HashSet<oOOOo.oO0oO0oO> _foreignKeysBattrey = new HashSet<>(0);
                final HashSet<oOOOo.oOOOo_2> _indicesBattrey = new HashSet<>(0);
                final oOOOo _infoBattrey = new oOOOo(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 191), _columnsBattrey, _foreignKeysBattrey, _indicesBattrey);
                final oOOOo _existingBattrey = oOOOo.o0o000O0(_db, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                }, 238));
                // Compare the expected table layout with the one found in the database.
                if (!_infoBattrey.equals(_existingBattrey)) {
                    return new oOOoOOo0_2.oO0oO0oO(false, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                    }, 137) + _infoBattrey + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[]{

                    }, 106) + _existingBattrey);
                }
                return new oOOoOOo0_2.oO0oO0oO(true, null);
            }
        }, Base64Decoder.decodeBase64WithKey(new byte[]{

        }, 127), Base64Decoder.decodeBase64WithKey(new byte[]{

        }, 109));
        Context context = configuration.oO0oO0oO;
        String name = configuration.o0ooOO00;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final o0oo0ooO.o0000OoO.o0o000O0.o0ooOO00.oO0oO0oO _sqliteConfig = new o0oo0ooO.o0000OoO.o0o000O0.o0ooOO00.oO0oO0oO(context, name, openHelper, false);
        final o0oo0ooO.o0000OoO.o0o000O0.o0ooOO00 _helper = configuration.o0o000O0.o0o000O0(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> ooO0oo0O() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

}
