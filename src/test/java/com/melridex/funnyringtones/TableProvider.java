/*
 * Stands in for a content provider in tests, holding rows as ContentValues in a list that tests
 * read directly. Selections are parsed only as a single "column = ?" test against the first
 * argument. insert hands out ids from the table size, and delete and update work on every matching
 * row.
 */
package com.melridex.funnyringtones;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** An in-memory table for the MediaStore and contacts providers in tests; selections are "column = ?". */
public class TableProvider extends ContentProvider {

    final List<ContentValues> rows = new ArrayList<>();

    private List<ContentValues> matching(String selection, String[] args) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            // A null selection matches every row. Otherwise the column is the text before the
            // first space, so "_data = ?" compares the "_data" column with args[0].
            if (selection == null || args[0].equals(row.getAsString(selection.split(" ")[0]))) {
                found.add(row);
            }
        }
        return found;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The cursor's columns are the requested projection, so a null projection cannot be
        // served.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : matching(selection, args)) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Every value is returned as a string.
                values[i] = row.getAsString(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "audio/mpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // The id is the table size plus one. In an empty table the first insert gets _id 1 and a
        // Uri ending in /1.
        row.put("_id", rows.size() + 1);
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<ContentValues> found = matching(selection, args);
        // Every matching row is removed, and the count of removed rows is returned.
        rows.removeAll(found);
        return found.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<ContentValues> found = matching(selection, args);
        for (ContentValues row : found) {
            // Matching rows take the new values on top of their old ones rather than being
            // replaced.
            row.putAll(values);
        }
        return found.size();
    }
}
