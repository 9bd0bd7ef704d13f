package shell.page.base

/** The shell's page container: the app's container page, which hosts the page whose route it is given. */
typealias BaseContainer = app.container2.ContainerActivity
