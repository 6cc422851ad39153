#!/usr/bin/env python3
"""Developer tool (run from the project root: python3 build/gen_layouts.py): writes
src/main/res/layout/*.xml from the ViewBinding classes in src/main/java/com/valtedor/fortune/databinding
(layout name, root type, every bound id with its type, nested bindings as <include>). Bound views go one
under another in a vertical LinearLayout under the root; EXTRA adds views other code looks up in a layout.
Layouts written by hand (HAND) are left alone; so are layouts with no ViewBinding class."""
import os, re, sys, glob, json

SRC = 'src/main/java/com/valtedor/fortune/databinding'
OUT = 'src/main/res/layout'
HAND = {'activity_main', 'activity_splash', 'layout_welcomehactivity', 'layout_welcomefragment'}

VIEWGROUPS = {'LinearLayout', 'RelativeLayout', 'FrameLayout', 'ConstraintLayout', 'CardView', 'ScrollView',
    'NestedScrollView', 'HorizontalScrollView', 'RadioGroup', 'LinearLayoutCompat', 'ShapeLinearLayout',
    'ShapeConstraintLayout', 'ShapeFrameLayout', 'ShapeRelativeLayout', 'SmartRefreshLayout', 'TitleBar',
    'ConsecutiveScrollerLayout', 'XCollapsingToolbarLayout', 'PileLayout', 'RatioFrameLayout', 'PointLinerLayout',
    'VoiceViewLayout', 'QianDaoView', 'QianDaoViewTask', 'ArrSeekbar', 'ControllerView', 'AppBarLayout', 'Toolbar',
    'TableLayout', 'TableRow', 'GridLayout', 'CoordinatorLayout', 'DrawerLayout', 'SettingBar'}
# views the rest of the code looks up in these layouts beyond what the binding binds
EXTRA = {
    'layout_googlemap1': ['<fragment android:id="@+id/mapView" android:name="com.google.android.gms.maps.SupportMapFragment" android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1" />'],
    'layout_googlemapteacheractivity': ['<fragment android:id="@+id/map" android:name="com.google.android.gms.maps.SupportMapFragment" android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1" />'],
    'item_user_goods_order': ['<ImageView android:id="@+id/iv_goods" android:layout_width="40dp" android:layout_height="40dp" android:src="@drawable/placeholder_image" />',
                              '<TextView android:id="@+id/tv_juan" android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="@string/coupon" android:textColor="@color/text_primary" />'],
    'item_user_controlercouser': ['<TextView android:id="@+id/tv_bianji" android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="@string/bianji" android:textColor="@color/text_primary" />'],
    'item_listhistory_article': ['<ImageView android:id="@+id/userlogo" android:layout_width="40dp" android:layout_height="40dp" android:src="@drawable/placeholder_avatar" />'],
}
SCROLL = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'ConsecutiveScrollerLayout'}
BIG = {'ViewPager', 'ViewPager2', 'NestedViewPager', 'ConsecutiveViewPager', 'RecyclerView', 'ShapeRecyclerView',
       'SmartRefreshLayout', 'BrowserView', 'WebView', 'MapView', 'ConsecutiveScrollerLayout', 'ListView',
       'CameraView', 'SurfaceView', 'TextureView', 'ExpandableListView', 'GridView'}
TEXTS = {'TextView', 'Button', 'EditText', 'CheckBox', 'RadioButton', 'Switch', 'ShapeTextView', 'ShapeButton',
    'MediumBoldTextView', 'DrawableTextView', 'TextViewLine', 'ShapeEditText', 'AppCompatTextView', 'TagTextView',
    'RegexEditText', 'SmartTextView', 'PasswordEditText', 'AppCompatCheckBox', 'AppCompatButton', 'CheckShapeTextView',
    'MyRadioButton', 'UnreadCountTextView', 'ExpandTextView', 'EMMentionEditText', 'BamButton', 'WXVoiceButton',
    'CheckedTextView', 'AppCompatEditText', 'ToggleButton', 'ShapeCheckBox', 'ShapeRadioButton', 'RichEditor'}
EDITS = {'EditText', 'ShapeEditText', 'RegexEditText', 'PasswordEditText', 'EMMentionEditText', 'AppCompatEditText'}
IMAGES = {'ImageView', 'SuperImageView', 'AppCompatImageView', 'ScaleImageView', 'ShapeImageView', 'PhotoView',
    'ImageView1_1', 'ImageButton', 'CircleImageView', 'RoundedImageView', 'FloatActionButton', 'FloatActionOpenButton',
    'FloatActionQianButton'}
SHORT_OK = ('android.widget.', 'android.view.', 'android.webkit.')

def qualify(t, imports):
    if '.' in t:
        return t
    if t in imports:
        return imports[t]
    if t in ('View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + t
    return 'android.widget.' + t

def tag(fq):
    for p in SHORT_OK:
        if fq.startswith(p) and fq.count('.') == 2:
            return fq[len(p):]
    return fq

def parse(path):
    s = open(path).read()
    imports = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^import\s+([\w.]+);', s, re.M)}
    lay = re.search(r'inflate\(\s*R\.layout\.(\w+)', s).group(1)
    root = re.search(r'private\s+final\s+([\w.]+)\s+rootView\s*;', s).group(1)
    body = s[re.search(r'static\s+\w+\s+bind\s*\(', s).start():]
    body = re.sub(r'//[^\n]*', '', body)
    body = re.sub(r'/\*.*?\*/', '', body, flags=re.S)
    views, cur, rootid = [], None, None
    pat = re.compile(r'(?P<idset>\bid\s*=\s*R\.id\.(?P<id>\w+))'
        r'|(?P<decl>(?P<dt>[\w.]+)\s+(?P<var>\w+)\s*=\s*(?:\(\s*(?P<ct>[\w.]+)\s*\)\s*)?rootView\.findViewById\(\s*(?P<arg>id|R\.id\.\w+)\s*\))'
        r'|(?P<inc>[\w.]+\s+\w+\s*=\s*(?P<bc>\w+Binding)\.bind\(\s*(?P<bv>\w+)\s*\))'
        r'|(?P<rootv>(?P<rt>[\w.]+)\s+(?P<rvar>\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*rootView\s*;)')
    for m in pat.finditer(body):
        if m.group('idset'):
            cur = m.group('id')
        elif m.group('decl'):
            vid = cur if m.group('arg') == 'id' else m.group('arg')[5:]
            t = m.group('ct') or m.group('dt')
            views.append({'id': vid, 'var': m.group('var'), 'type': qualify(t, imports), 'short': t.split('.')[-1]})
        elif m.group('inc'):
            for v in views:
                if v['var'] == m.group('bv'):
                    bc = m.group('bc')
                    v['include'] = bc
        elif m.group('rootv'):
            rootid = m.group('rvar')
    allids = set(re.findall(r'R\.id\.(\w+)', body))
    miss = allids - {v['id'] for v in views}
    return {'layout': lay, 'root': qualify(root, imports), 'rootshort': root.split('.')[-1], 'views': views,
            'rootid': rootid, 'miss': sorted(miss), 'file': path}

def camel_to_snake(n):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', n).lower()

def label(i):
    n = re.sub(r'^(tv|txt|text|btn|bt|tev|button)_?(?=[A-Za-z0-9])', '', i)
    n = camel_to_snake(n).replace('_', ' ').strip()
    return (n or i)[:1].upper() + (n or i)[1:]

def attrs_for(v, weighted, scroll):
    sh = v['short']
    a = []
    if sh in IMAGES or sh in ('ShapeView', 'LottieAnimationView', 'ENPlayView', 'ENDownloadView'):
        a += ['android:layout_width="40dp"', 'android:layout_height="40dp"']
        if sh in IMAGES or sh == 'LottieAnimationView':
            a.append('android:src="@drawable/placeholder_image"')
            a.append('android:scaleType="centerCrop"' if sh != 'LottieAnimationView' else '')
    elif sh in BIG or sh.endswith('Chart') or sh in ('Banner', 'StackCardsView', 'CustomGsyVideo', 'StandardGSYVideoPlayer', 'RadarView'):
        a.append('android:layout_width="match_parent"')
        if sh in ('RecyclerView', 'ShapeRecyclerView', 'ListView', 'GridView', 'ExpandableListView') and scroll:
            a.append('android:layout_height="wrap_content"')
        elif weighted and sh not in ('Banner',) and not sh.endswith('Chart'):
            a += ['android:layout_height="0dp"', 'android:layout_weight="1"']
        else:
            a.append('android:layout_height="200dp"')
    elif sh in ('Guideline',):
        a += ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"', 'android:orientation="horizontal"']
    elif sh in ('View',):
        a += ['android:layout_width="match_parent"', 'android:layout_height="1dp"', 'android:background="@color/divider"']
    elif sh in ('ProgressBar', 'SeekBar', 'SignSeekBar'):
        a += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        if sh == 'ProgressBar':
            a.append('style="?android:attr/progressBarStyleHorizontal"')
    elif sh in TEXTS:
        a += ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
        if sh in EDITS:
            a[0] = 'android:layout_width="match_parent"'
            a.append('android:hint="%s"' % label(v['id']))
        else:
            a.append('android:text="%s"' % label(v['id']))
        a.append('android:textColor="@color/text_primary"')
        if sh in ('ShapeButton', 'Button', 'AppCompatButton', 'BamButton'):
            a.append('android:background="@drawable/button_background"')
            a[-2] = 'android:textColor="@color/white"'
            a.append('android:padding="8dp"')
    else:
        a += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        if sh in ('RadioGroup', 'LinearLayout', 'ShapeLinearLayout', 'LinearLayoutCompat'):
            a.append('android:orientation="vertical"')
        if sh == 'TitleBar':
            a.append('android:minHeight="48dp"')
    return [x for x in a if x]

NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'

def xml_id(i):
    return '@+id/' + i

def gen(b, ids_global):
    views = list(b['views'])
    root_short = b['rootshort']
    rootid = None
    if b['rootid']:
        # the root's id is never looked up in bind; take the id the rest of the code names, if any
        def camel(i):
            parts = i.split('_')
            return parts[0] + ''.join(x[:1].upper() + x[1:] for x in parts[1:])
        cands = [b['rootid']] + sorted(i for i in ids_global if camel(i) == b['rootid'])
        rootid = next((c for c in cands if c in ids_global), camel_to_snake(b['rootid']))
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written from %s -->' % os.path.basename(b['file'])]
    small = bool(re.search(r'item|dialog|header|head|foot|seekbar|count_down|tab_|menu_|empty|notitfication', b['layout'])) and 'activity' not in b['layout']
    rattrs = [NS, 'android:layout_width="match_parent"', 'android:layout_height="%s"' % ('wrap_content' if small else 'match_parent')]
    if rootid:
        rattrs.append('android:id="%s"' % xml_id(rootid))
    is_ll = root_short in ('LinearLayout', 'ShapeLinearLayout', 'LinearLayoutCompat', 'RadioGroup', 'PointLinerLayout', 'VoiceViewLayout', 'QianDaoView', 'QianDaoViewTask')
    if is_ll:
        rattrs.append('android:orientation="vertical"')
    if root_short in TEXTS:
        rattrs[1:3] = ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
        if root_short in EDITS:
            rattrs[1] = 'android:layout_width="match_parent"'
            rattrs += ['android:hint="%s"' % label(rootid or b['layout']), 'android:textColor="@color/text_primary"', 'android:padding="8dp"']
        else:
            rattrs += ['android:text="%s"' % label(rootid or b['layout']), 'android:textColor="@color/text_primary"', 'android:padding="8dp"']
    elif root_short in IMAGES:
        rattrs[2] = 'android:layout_height="100dp"'
        rattrs += ['android:src="@drawable/placeholder_image"', 'android:scaleType="centerCrop"']
    rattrs.append('android:background="@color/white"' if 'dialog' in b['layout'] else '' if small else 'android:background="@color/page_background"')
    rtag = tag(b['root'])
    warn = None
    if views and root_short not in VIEWGROUPS and not is_ll:
        warn = 'root %s not a known ViewGroup but has %d children' % (root_short, len(views))
    body = []
    scroll = root_short in SCROLL
    weighted = not scroll and rattrs[2].endswith('match_parent"')
    views.sort(key=lambda v: 0 if v['short'] in ('TitleBar', 'Toolbar') else 1)
    for v in views:
        if v.get('include'):
            inc = camel_to_snake(v['include'][:-len('Binding')])
            body.append('<include layout="@layout/%s" android:id="%s" android:layout_width="match_parent" android:layout_height="wrap_content" />' % (inc, xml_id(v['id'])))
            continue
        at = ['android:id="%s"' % xml_id(v['id'])] + attrs_for(v, weighted, scroll)
        body.append('<%s %s />' % (tag(v['type']), ' '.join(at)))
    body += EXTRA.get(b['layout'], [])
    out = ['<%s' % rtag + ''.join('\n    ' + x for x in rattrs if x) + '>' if body else '<%s' % rtag + ''.join('\n    ' + x for x in rattrs if x) + ' />']
    if body:
        if is_ll:
            out += ['    ' + x for x in body]
        else:
            inner = ['<LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical" android:padding="8dp">' % ('wrap_content' if scroll or not weighted else 'match_parent')]
            inner += ['    ' + x for x in body] + ['</LinearLayout>']
            out += ['    ' + x for x in inner]
        out.append('</%s>' % rtag)
    return '\n'.join(lines + out) + '\n', warn

def main():
    ids_global = set(os.popen("grep -rhoE '\\bR\\.id\\.[A-Za-z0-9_]+' src/main/java | sed 's/R.id.//' | sort -u").read().split())
    os.makedirs(OUT, exist_ok=True)
    n = 0
    for f in sorted(glob.glob(SRC + '/*.java')):
        s = open(f).read()
        if 'implements ViewBinding' not in s:
            continue
        b = parse(f)
        if b['miss']:
            print('MISSING ids not parsed', f, b['miss'])
        if b['layout'] in HAND:
            continue
        x, warn = gen(b, ids_global)
        if warn:
            print('WARN', b['layout'], warn)
        open(os.path.join(OUT, b['layout'] + '.xml'), 'w').write(x)
        n += 1
    print('wrote', n, 'layouts')

if __name__ == '__main__':
    main()
