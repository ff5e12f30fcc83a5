/*
 * Shows the photo whose Uri comes in the "uri" extra, loaded with Glide into the full-screen image
 * view; if that extra is missing, the activity closes at once.
 */
package com.ralreria.photoapp.ui.imagepicker

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ralreria.photoapp.R
import com.bumptech.glide.Glide

class FullPhotoViewerActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_photo_viewer)
        val photoViewer = findViewById<ImageView>(R.id.fullPhotoImageView)
        val photoUri = intent.getParcelableExtra<Uri>("uri")
        if(photoUri != null) {
            // centerInside shrinks a larger image to fit the view but does not enlarge a smaller
            // one.
            Glide.with(this).load(photoUri).centerInside().into(photoViewer)
        } else {
            finish()
        }
    }
}
