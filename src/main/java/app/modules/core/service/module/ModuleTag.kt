package app.modules.core.service.module

/** The app's feature modules, as log lines name their source (the article reader logs as [NEWS]). */
enum class ModuleTag {
    NEWS
}
