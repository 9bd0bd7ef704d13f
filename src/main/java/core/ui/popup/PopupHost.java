package core.ui.popup;

import androidx.appcompat.app.AppCompatActivity;

/** The base activity of the city picker. */
public class PopupHost extends AppCompatActivity {
}
