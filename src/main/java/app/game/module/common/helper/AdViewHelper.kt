package app.game.module.common.helper

/** The games' helper around their top ad view (the idiom page removes that view itself). */
class AdViewHelper
