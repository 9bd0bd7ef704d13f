package app.core.modules.phrase.databinding

typealias FragmentPhraseBinding = app.game.module.phrase.databinding.GamePhraseFragmentPhraseBinding
