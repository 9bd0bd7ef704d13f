/*
 * Shows the landing content for a single scene, driven by the first scene id in the
 * activity-scoped ScenesViewModel. initViews first calls initHiddenViews, which hides the title
 * and description, plays the opening part of the animation and anchors a guide to the action
 * button. When that first animation part ends or is cancelled, showGuideViews reveals the text and
 * plays the rest of the animation. The action button starts the chosen scene through
 * ScenesManager, and the content text is built per scene id, with some ids styling a random number
 * inside it.
 */
package app.scenes.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.framework.di.component.holder.ComponentHolder
import app.ui.base.binding2.BaseBindingVmFragment
import app.core.feature.binder.item.FeatureItemBinder
import app.core.feature.model.FeatureItem
import app.guide.view.GuideOverlay
import app.core.scenes.R
import app.core.scenes.ad.util.AdHelper
import app.core.scenes.databinding.ManagerFragment
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.config.model.SceneItem
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo

class OneKeyCleanFragment : BaseBindingVmFragment<ManagerFragment, ScenesViewModel>() {

    /**
     * Scoping the provider to requireActivity() makes this fragment share one ScenesViewModel with
     * everything else in the same activity, created by AdViewModelFactory on first request.
     */
    override fun provideViewModel(): ScenesViewModel {
        return ViewModelProvider(
            requireActivity(),
            AdViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.scenes_fragment_landing_content_one_key_clean
    }

    /**
     * initHiddenViews runs before the title and description are filled in, so both are already
     * GONE while their text is set and stay hidden until the first animation part finishes.
     */
    override fun initViews() {
        initHiddenViews()

        requireBinding().titleText.text = vm.getSceneState().title
        requireBinding().descText.text = vm.getSceneState().desc

        val items = vm.getScenes()
        // A null scene list gives a null item, but a non-null empty list makes get(0) throw.
        val item: SceneItem? = items?.get(0)?.sceneItem

        // Only the first scene id is used, for the button text, the click action and the content
        // text; with no id the button text is null and a click does nothing.
        val scenesToRun = vm.getScene().sceneIds
        val sceneId = scenesToRun?.get(0)
        val buttonText: String? = if (sceneId != null) {
            vm.getScene().getNameById(sceneId)
        } else {
            null
        }

        requireBinding().actionButton.text = buttonText
        requireBinding().actionButton.setOnClickListener {
            // Scene 19 calls AdHelper.prepare() before the scene starts, so the preparation always
            // comes first.
            if (sceneId != null && sceneId == 19) {
                AdHelper.prepare()
            }
            if (sceneId != null) {
                ScenesManager.getInstance().startScene(requireContext(), sceneId)
            }
        }

        // The random value is drawn once per initViews from 400 to 700 inclusive and is used only
        // by the 21 and 25 branches.
        val randomValue = (400..700).random()
        // The content is chosen by scene id, and any id without its own branch, including null,
        // falls back to the first item's label, which may itself be null.
        requireBinding().contentText.text = if (sceneId != null && sceneId == 2) {
            val content = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 236)
            val keys = arrayOf<String?>()
            val spannable = SpannableString(content)
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable
        } else if (sceneId != null && sceneId == 21) {
            // Content with the random number highlighted in size and color
            val builder = StringBuilder()
            // The builder is filled from randomValue and then turned into the content, while the
            // number string is built separately from randomValue so that it can be found inside
            // the content.
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0o00Oo(byteArrayOf(), 237, builder, randomValue)
            val content = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 23, builder)
            val number = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 106,
                StringBuilder().append(randomValue))
            // Color.parseColor throws IllegalArgumentException if the string cannot be parsed.
            val colorInt = Color.parseColor(oo0o00Oo(byteArrayOf(), 188))
            val spannable = SpannableString(content)
            // Styling is skipped when the number is null, the colour is 0, or the number is not
            // found in the content, and the text is then shown plain.
            if (number != null && colorInt != 0) {
                val start = content.indexOf(number)
                if (start >= 0) {
                    val end = start + number.length
                    // The size of 24 is in dip because the second argument is true. As an example,
                    // a number of length 3 found at index 10 is styled over the range 10 to 13,
                    // end exclusive.
                    spannable.setSpan(AbsoluteSizeSpan(24, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(colorInt), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable
        } else if (sceneId != null && sceneId == 22) {
            val content = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 235)
            val keys = arrayOf<String?>()
            val spannable = SpannableString(content)
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable
        } else if (sceneId != null && sceneId == 23) {
            val content = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 78)
            val keys = arrayOf<String?>()
            val spannable = SpannableString(content)
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable
        } else if (sceneId != null && sceneId == 24) {
            val content = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 18)
            val keys = arrayOf<String?>()
            val spannable = SpannableString(content)
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable
        } else if (sceneId != null && sceneId == 6) {
            val content = oo0o00Oo(byteArrayOf(), 224)
            val keys = arrayOf<String?>()
            val spannable = SpannableString(content)
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable
        } else if (sceneId != null && sceneId == 25) {
            // Content with the random number highlighted in size and color
            val builder = StringBuilder()
            // This branch follows the scene 21 branch with different arguments: it builds text
            // around randomValue, then enlarges and colours the number where it appears.
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0Ooo(byteArrayOf(), 250, builder, randomValue)
            val content = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 201, builder)
            val number = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 173,
                StringBuilder().append(randomValue))
            val colorInt = Color.parseColor(oo0o00Oo(byteArrayOf(), 67))
            val spannable = SpannableString(content)
            if (number != null && colorInt != 0) {
                val start = content.indexOf(number)
                if (start >= 0) {
                    val end = start + number.length
                    spannable.setSpan(AbsoluteSizeSpan(24, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(colorInt), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable
        } else if (sceneId != null && sceneId == 12) {
            val content = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 93)
            val keys = arrayOf<String?>()
            val spannable = SpannableString(content)
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable
        } else if (sceneId != null && sceneId == 19) {
            val content = oo0o00Oo(byteArrayOf(), 124)
            val keys = arrayOf<String?>()
            val spannable = SpannableString(content)
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable
        } else {
            item?.label
        }
    }

    /**
     * Created lazily on first use; the same instance adds and removes the guide, so onDestroyView
     * removes the guide that initHiddenViews added.
     */
    private val guideOverlay by lazy { GuideOverlay() }

    private val binderRegistry: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(FeatureItem::class, FeatureItemBinder(requireActivity(), OneKeyCleanItemCallback))
        }
    }

    // Guide view currently shown over the action button
    var guideView: View? = null

    fun initHiddenViews() {
        requireBinding().titleText.visibility = View.GONE
        requireBinding().descText.visibility = View.GONE
        // Both the cancel and the end callbacks call showGuideViews, so the second animation part
        // starts however the first part stops.
        requireBinding().animationView.apply {
            setAnimation(oo0o00Oo(byteArrayOf(), 131))
            speed = 1f
            repeatCount = 1
            // The first part is limited to frames 0 to 30, and showGuideViews continues from frame
            // 30.
            setMinAndMaxFrame(0, 30)
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    this@apply.oooo0oOO()
                    showGuideViews()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@apply.oooo0oOO()
                    showGuideViews()
                }
            })
            o0oo0ooO()
        }

        // The guide is placed relative to the button, so it needs the button's layout
        val button = requireBinding().actionButton
        // The guide is placed against the button's position, so it is added at once only if the
        // button is laid out with no layout pending; otherwise it waits for the next layout pass.
        if (button.isLaidOut && !button.isLayoutRequested) {
            // Removing the previous guide first keeps a repeated call from leaving two guides on
            // the root layout.
            guideOverlay.removeGuide(guideView)
            guideView = guideOverlay.addGuide(requireBinding().rootLayout,
                requireBinding().actionButton, 9,
                (ComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 5.0f + 0.5f).toInt(),
                150.0f)
        } else {
            button.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself, so the guide is added once and not again on
                    // every later relayout of the button.
                    v.removeOnLayoutChangeListener(this)
                    guideOverlay.removeGuide(guideView)
                    guideView = guideOverlay.addGuide(requireBinding().rootLayout,
                        requireBinding().actionButton, 9,
                        (ComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 5.0f + 0.5f).toInt(),
                        150.0f)
                }
            })
        }
    }

    /**
     * Called from the first animation part's end or cancel callbacks, this shows the hidden text
     * and plays frames 30 to 268.
     */
    private fun showGuideViews() {
        requireBinding().titleText.visibility = View.VISIBLE
        requireBinding().descText.visibility = View.VISIBLE
        requireBinding().animationView.apply {
            setMinAndMaxFrame(30, 268)
            o0oo0ooO()
        }
    }

    /**
     * Left empty because everything this screen shows is read once in initViews, with nothing
     * observed afterwards.
     */
    override fun initObservers() {
    }

    /**
     * Left empty because the scene data comes from the shared ViewModel, so no loading happens
     * here.
     */
    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the guide here keeps the overlay from outliving the destroyed view hierarchy it
        // was attached to.
        guideOverlay.removeGuide(guideView)
    }

}
