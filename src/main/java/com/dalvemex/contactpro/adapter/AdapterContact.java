/*
 * Binds a list of Contact objects to RecyclerView cards that show each contact's name and avatar,
 * with images loaded through Picasso. On first bind, the avatar URI is derived from the contact's
 * photo id and stored on that Contact, so the caller's list objects are changed. Card taps go to
 * the listener given at construction, along with the contact and its position.
 */
package com.dalvemex.contactpro.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvemex.contactpro.R;
import com.dalvemex.contactpro.model.Contact;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterContact extends RecyclerView.Adapter<AdapterContact.ViewHolder> {
    private String TAG = "AdapterContact";
    Context context;
    int resource;
    List<Contact> contacts;
    private OnItemClickListener listener;

    /**
     * Receives the tapped contact and the adapter position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(Contact contact, int position);
    }

    public AdapterContact(Context context, int resource, List<Contact> contacts, OnItemClickListener listener) {
        this.context = context;
        this.resource = resource;
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Contact contact = contacts.get(position);
        // Runs only while no avatar is set, so each contact builds its URI once. For photo id
        // "42", this appends 42 to the display photo content URI. A non-numeric id makes
        // Long.parseLong throw.
        if (contact.getAvatar() == null) {
            if (contact.getPhotoId() != null) {
                Uri avatarUri = ContentUris.withAppendedId(ContactsContract.DisplayPhoto.CONTENT_URI, Long.parseLong(contact.getPhotoId()));
                contact.setAvatar(avatarUri);
            }
        }
        holder.name.setText(contact.getName());
        // Contacts without a photo show the camera drawable. Either image is scaled to 400x400 and
        // center-cropped before it goes into the ImageView.
        if (contact.getAvatar() == null) {
            Picasso.with(context).load(R.drawable.camera).resize(400, 400).centerCrop().into(holder.avatar);
        } else {
            Picasso.with(context).load(contact.getAvatar()).resize(400, 400).centerCrop().into(holder.avatar);
        }
        // A fresh listener is set on every bind. It uses the contact and position captured during
        // this bind.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(contact, position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an id names a slot in the list, not a particular contact.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View item = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_contact, parent, false);

        viewHolder = new ViewHolder(item);
        // The child views are looked up once per inflated item and kept in the holder, so
        // onBindViewHolder does no findViewById calls.
        viewHolder.avatar = item.findViewById(R.id.avatar);
        viewHolder.name = item.findViewById(R.id.name);
        viewHolder.select = item.findViewById(R.id.select);
        viewHolder.card = item.findViewById(R.id.card);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView name, select;
        CardView card;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
