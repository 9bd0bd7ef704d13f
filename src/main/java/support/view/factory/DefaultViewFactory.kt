package support.view.factory

typealias DefaultViewFactory = libs.render.factory.DefaultViewFactory
