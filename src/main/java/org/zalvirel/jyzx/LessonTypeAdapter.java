/*
 * Supplies two-level rows for an ExpandableListView: each Type in groups becomes a group row and
 * the entries of its listchildtyps become its child rows. Both view methods inflate a layout and
 * put the item's typename in its text view, and ids are simply positions. A group whose child list
 * is null is treated as having no children, both when counting and when fetching a child.
 */
package org.zalvirel.jyzx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import org.zalvirel.jyzx.bean.LessonType.SubType;
import org.zalvirel.jyzx.bean.LessonType.Type;

/**
 * 课程列表 数据适配器
 *
 */
public class LessonTypeAdapter extends BaseExpandableListAdapter {
    Context context;
    List<Type> groups;


    public LessonTypeAdapter(Context context, List<Type> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Yields null instead of throwing when the group has no child list; with a list present, an
     * out-of-range childPosition still throws from List.get.
     */
    public SubType getSubType(int groupPosition, int childPosition) {
       return groups.get(groupPosition).listchildtyps==null?null:groups.get(groupPosition).listchildtyps.get(childPosition);
    }

    public Type getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int i, int i1) {
        return getSubType(i, i1);
    }

    @Override
    public long getChildId(int i, int i1) {
        // The id is the child's index within its group, so child 0 of every group gets id 0.
        return i1;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the recycled view argument is not reused;
        // passing the parent with attachToRoot false applies its layout params without adding the
        // view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.layout_expandable_child, viewGroup, false);
        TextView text = (TextView) convertView.findViewById(R.id.text);
        SubType t = getSubType(i, i1);
        if (t != null) {
            text.setText(t.typename);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int i) {
        // Null counts as zero children, matching the null that getSubType returns for such a
        // group.
        return groups.get(i).listchildtyps==null?0:groups.get(i).listchildtyps.size();
    }

    @Override
    public Object getGroup(int i) {
        return getGroupItem(i);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.layout_expandable_group, viewGroup, false);
        TextView text = (TextView) convertView.findViewById(R.id.text);
        Type t = getGroupItem(i);
        if (t != null) {
            text.setText(t.typename);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
