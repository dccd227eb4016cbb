/*
 * Lets the user return a PDF: either one of the PDFs found directly in the app's external files
 * directory, or a document chosen through the system content picker. Both routes end in pick,
 * which sets RESULT_OK with the Uri and closes the activity. The adapter's name list and the click
 * handler are built from the same documents list, so a row position maps to the same file.
 */
package com.ralnetro.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnetro.R;
import com.ralnetro.databinding.ActivityDocumentPickerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a PDF: one of the app's own files (such as a downloaded ID card) from the list, or any
 * document through the system browser. The chosen Uri goes back in the "path" extra.
 */
public class DocumentPickerActivity extends AppCompatActivity {
    private static final int REQUEST_BROWSE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDocumentPickerBinding binding = ActivityDocumentPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<File> documents = new ArrayList<>();
        // getExternalFilesDir can return null when shared storage is unavailable, and listFiles
        // can also return null; either way the list stays empty. Only the top level of the
        // directory is scanned.
        File[] files = getExternalFilesDir(null) == null ? null : getExternalFilesDir(null).listFiles();
        if (files != null) {
            for (File file : files) {
                // The name is lowercased first, so "Card.PDF" is matched as well.
                if (file.getName().toLowerCase().endsWith(".pdf")) {
                    documents.add(file);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File document : documents) {
            names.add(document.getName());
        }
        binding.list.setAdapter(new ArrayAdapter<>(this, R.layout.item_browse_doc, R.id.txtsimpleitem, names));
        binding.list.setOnItemClickListener((parent, view, position, id) -> pick(Uri.fromFile(documents.get(position))));
        // The default panel shows only when no PDF was found, and the browse button stays
        // available in both cases.
        binding.relDocPickerDefault.setVisibility(documents.isEmpty() ? View.VISIBLE : View.GONE);
        binding.imgBrowse.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/pdf");
            startActivityForResult(intent, REQUEST_BROWSE);
        });
    }

    private void pick(Uri uri) {
        setResult(RESULT_OK, new Intent().putExtra("path", uri));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty browse result leaves this picker open so the user can try again.
        if (requestCode == REQUEST_BROWSE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            pick(data.getData());
        }
    }
}
