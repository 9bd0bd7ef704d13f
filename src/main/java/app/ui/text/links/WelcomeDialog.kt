/*
 * Shows a welcome dialog that cannot be cancelled, with a link-bearing text area, a list of
 * permission items and two buttons. Agree reports an event, sets a positive result, saves the
 * current time to two stores, starts the service delegate and dismisses. Exit reports an event,
 * sets a negative result and dismisses. The binding is created in createContentView, and
 * onActivityCreated later fills the view model and the permission list through that binding.
 */
package app.ui.text.links

import app.open.core.R
import app.permission.storage.SettingsStore
import app.open.core.databinding.OpenItemPermissionsBinding
import app.open.core.databinding.WelcomeBinding
import app.base.common.lib.core.adapter.BaseBindingAdapter
import app.base.common.lib.core.adapter.BaseBindingViewHolder
import app.base.common.lib.core.util.DialogSizeConfig
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.base.common.lib.dialog.AdDialogFragment
import app.lib.base.kit.storage.prefs.PreferenceStore
import app.stats.events.EventReporter
import app.platform.core.common.Urls
import app.config.delegate.ServiceDelegate
import app.lib.text.codec.strings.StringCodec
import o0oo0ooO.o0oOo0O0.o0o000O0

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class WelcomeDialog : AdDialogFragment() {

    companion object {
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for this class get
     * the same instance. Lazy, so it is created on first use in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ClickableTextFormatter::class.java)
    }

    /**
     * Assigned only in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WelcomeBinding

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WelcomeBinding.inflate(inflater, container, false)

        binding.btnAgree.setOnClickListener {
            EventReporter.report(o0o000O0.oo0o00Oo(byteArrayOf(), 0))
            setDialogResult(DialogInterface.BUTTON_POSITIVE)
            // One reading of the clock is written to both stores, so they hold the same value.
            val now = System.currentTimeMillis()
            SettingsStore.instance.setTimestamp(now)
            PreferenceStore.putLong(o0o000O0.oo0o00Oo(byteArrayOf(), 162), now)

            // Start service delegate
            ServiceDelegate.start()

            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state, instead of throwing.
            dismissAllowingStateLoss()
        }

        binding.btnExit.setOnClickListener {
            EventReporter.report(StringCodec.decode(byteArrayOf(), 43))
            setDialogResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.report(StringCodec.decode(byteArrayOf(), 157))

        // Attached before the values are set, so the layout's expressions can read primaryLinkText
        // and secondaryLinkText from the view model.
        binding.setViewModel(viewModel)
        viewModel.apply {
            primaryLinkText.setValue(
                o0o000O0.oo0o00Oo(byteArrayOf(), 231) + Urls.privacyUrl
            )

            // clickify the links in the secondary text view

            buildLinkText(
                baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
            )
                .also { spanned ->
                    secondaryLinkText.setValue(spanned)
                }
        }
        // Without a link movement method, clickable spans in the hint show as text but ignore
        // taps.
        binding.tvContinueHint.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Build one list item per requested permission; unknown permissions get an empty item
        val permissions = arrayOf<String>()
        // The capacity matches the two passes of the loop below.
        val debugTags = ArrayList<DialogAction>(2)
        for (i in 0 until 2) {
            val permission = permissions[i]
            val application = baseAppComponent.application()
            val hashCode = permission.hashCode()
            // The hash is checked first as a cheap filter, and the full string is then compared.
            // An item is chosen only when both match, so hash collisions cannot pick the wrong
            // entry.
            val action = if (hashCode == -1888586689
                && permission == o0o000O0.oo0o00Oo(byteArrayOf(), 219)
            ) {
                DialogAction(
                    R.drawable.open__icon_map,
                    application.getString(R.string.open_perm_name_weizhi),
                    application.getString(R.string.open_perm_desc_weizhi),
                    permission
                )
            } else if (hashCode == -5573545
                && permission == o0o000O0.oo0o00Oo(byteArrayOf(), 115)
            ) {
                DialogAction(
                    R.drawable.open__icon_sheb,
                    application.getString(R.string.open_perm_name_shebei),
                    application.getString(R.string.open_perm_desc_shebei),
                    permission
                )
            } else if (hashCode == 1365911975
                && permission == StringCodec.decode(byteArrayOf(), 220)
            ) {
                DialogAction(
                    R.drawable.open__icon_cunchu,
                    application.getString(R.string.open_perm_name_cunchu),
                    application.getString(R.string.open_perm_desc_cunchu),
                    permission
                )
            } else {
                // Fallback with icon 0 and empty texts, so the list still gets one entry for each
                // permission looked at.
                DialogAction(0, "", "", permission)
            }
            debugTags.add(action)
        }

        binding.rvPermissions.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // toMutableList hands the adapter its own new list rather than debugTags itself.
            adapter = PermissionAdapter(requireContext(), debugTags.toMutableList())
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press and outside touches do not close the dialog, so it ends only through one of
        // the two buttons.
        isCancelable = false
    }

    override fun getWidth(): Int {
        // 80% of the screen width, rounded; for example, 1080 px gives 864.
        return (DialogSizeConfig.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDialogCancelled() {

    }

    class PermissionAdapter(
        context: Context,
        list: MutableList<DialogAction>?
    ) : BaseBindingAdapter<PermissionViewHolder, DialogAction>(context, list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            return PermissionViewHolder(
                OpenItemPermissionsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // A null item is skipped, so the holder keeps whatever it showed before.
            getItem(position)?.let {
                holder.bind(it)
            }
        }
    }

    class PermissionViewHolder(
        itemBinding: OpenItemPermissionsBinding
    ) : BaseBindingViewHolder(itemBinding) {

        /**
         * Any item that is not a DialogAction makes the cast throw ClassCastException.
         */
        override fun bindItem(item: Any?, position: Int) {
            bind(item as DialogAction)
        }

        /**
         * Running pending bindings right away stops a reused row from briefly showing its previous
         * item.
         */
        fun bind(action: DialogAction) {
            (binding as OpenItemPermissionsBinding).setItem(action)
            (binding as OpenItemPermissionsBinding).executePendingBindings()
        }

    }
}
