package app.model

import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord

// The scene models under the names that the short-video scene imports: its card state, its landing's animation
// ranges, and its landing's task list with each step.
typealias SceneInfo = SceneItem
typealias LandingStyle = TrackedRecord
typealias ProgressSpan = GridPoint
typealias TaskData = Header
typealias TaskItem = TaggedAction
