/*
 * Adapts SeekBar callbacks so subclasses implement only onWsBarChanged, which gets each progress
 * value and the fromUser flag; touch start and stop are ignored.
 */
package app.dev.watermark.ws_view;

import android.widget.SeekBar;

public abstract class WSSeekbarListener implements SeekBar.OnSeekBarChangeListener {

	public abstract void onWsBarChanged(
			int value,
			boolean fromUser);

	@Override
	public void onProgressChanged(
			SeekBar seekBar,
			int progress,
			boolean fromUser) {
		onWsBarChanged(progress, fromUser);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
