package dialog

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Dialog fragment the subclasses build on; they inflate their own content in onCreateView and
 * pick their theme through getTheme.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment()
