package app.module.common.popup.storage.dao

/** The battery pop-up database's DAO under the name the database declares: [app.ads.data.ItemDao]. */
typealias ScenesBatteryDao = app.ads.data.ItemDao
