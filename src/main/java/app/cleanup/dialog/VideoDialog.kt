/*
 * A dialog fragment that plays one video file from the path it is given and closes itself when
 * tapped or when playback ends. onCreateView inflates the binding and attaches the video view's
 * listeners. The binding is therefore set only after that call. Playback pauses in onPause and is
 * stopped and suspended in onDestroyView.
 */
package app.cleanup.dialog

import com.base.ui.dialog.config.AppComponentHolder
import com.base.ui.dialog.fragment.AdDialogFragment
import com.app.cleanup.databinding.CleanupxDialogVideoBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class VideoDialog(
    private val videoPath: String
) : AdDialogFragment() {

    companion object {}

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and the listeners read it too.
     */
    lateinit var binding: CleanupxDialogVideoBinding

    override fun getWindowFlags(): Int =
        AppComponentHolder.DialogSizeConfig.defaultWindowFlags

    override fun getLayoutRes(): Int =
        AppComponentHolder.DialogSizeConfig.defaultLayoutRes

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = CleanupxDialogVideoBinding.inflate(inflater, container, false)

        binding.videoView.apply {
            setVideoPath(videoPath)
            // Playback starts only once the player is prepared, not when the path is set.
            setOnPreparedListener(PlayStartListener(this))
            setOnErrorListener(PlaybackErrorListener(this@VideoDialog))
            setOnClickListener(StopClickListener(this@VideoDialog))
            setOnCompletionListener(CompletionListener(this@VideoDialog))
        }

        return binding
    }

    override fun onViewCreatedHook() {
        // 无额外逻辑
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        // 暂停播放，不释放资源
        if (binding.videoView.isPlaying) binding.videoView.pause()
    }
}
