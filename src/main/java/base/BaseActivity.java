package base;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import binding.ItemBinding;

/**
 * Shows the binding that createBinding makes, then lets the screen set up its views in initView.
 */
public abstract class BaseActivity extends ComponentActivity {
    protected ItemBinding binding;

    protected abstract ItemBinding createBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        initView();
    }
}
